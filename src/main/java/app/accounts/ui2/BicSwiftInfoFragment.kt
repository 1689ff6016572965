/*
 * Shows an account's summary, its BIC/SWIFT code and a button to download an ownership
 * certificate, all filled from a view model shared at activity scope. Taps go to the view model,
 * through trackBicScreen and onDownloadClick, and the view model answers through LiveData: a PDF
 * URI that is then opened, the button's enabled state, and the title's visibility. onViewCreated
 * registers the observers first, then calls refreshVisibility and sets the BIC listener.
 */
package app.accounts.ui2

import account.Account
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.AccountOwnershipViewModel
import app.databinding4.InfoBinding
import app.date.PdfUtils
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import app.ui.resources.ViewIds
import app.util2.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BicSwiftInfoFragment : BaseFragment2<AccountOwnershipViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    /**
     * sharedViewModel gives the activity-scoped instance, the same one PersonalizeInfoFragment
     * gets.
     */
    override val viewModel: AccountOwnershipViewModel by sharedViewModel()

    private lateinit var binding: InfoBinding

    private fun setupBicClickListener() {
        // If infoView has no view with this id, findViewById returns null and setting the listener
        // throws.
        val bicView = binding.infoView.findViewById<TextView>(ViewIds.BIC_SWIFT_ACTION)
        bicView.setOnClickListener {
            viewModel.trackBicScreen()
        }
    }

    private fun openUri(uriAsString: String) {
        PdfUtils.openPdf(requireContext(), Uri.parse(uriAsString))
    }

    /**
     * Runs on each account emission and sets the download listener again, replacing the previous
     * one.
     */
    private fun bindAccount(account: Account) {
        with(binding.summaryView){
            titleText.text = account.accountAlias
            subtitleText.text = account.iban
            amountText.text = account.currencyHost
        }

        binding.itemView.downloadCertificateButton.setOnClickListener {
            viewModel.onDownloadClick()
        }
    }

    private fun observeViewModel() {
        observeBaseState()

        with(viewModel){

            /**
             * Account LiveData
             */

            getAccountLiveData().observe(this@BicSwiftInfoFragment.viewLifecycleOwner) { account ->
                bindAccount(account)
                // The certificate section is shown only when the account has an ownership
                // certificate.
                binding.itemView.certificationContainer.visibility = account.hasOwnershipCertificate.visibleOrGone
            }

            /**
             * Swift Code
             */

            getBicLiveData().observe(this@BicSwiftInfoFragment.viewLifecycleOwner) { swiftCode ->
                binding.infoView.subtitle = swiftCode
            }

            /**
             * Pdf Download
             */

            getPdfLiveData().observe(this@BicSwiftInfoFragment.viewLifecycleOwner) {
                // A PDF is opened only when the wrapper's content is non-null.
                it.content?.let { uri ->
                    openUri(uri)
                }
            }

            /**
             * Download Enabled
             */

            getDownloadEnabledLiveData().observe(this@BicSwiftInfoFragment.viewLifecycleOwner) {
                binding.itemView.downloadCertificateButton.isEnabled = it
            }

            /**
             * Visibility
             */

            getVisibilityLiveData().observe(this@BicSwiftInfoFragment.viewLifecycleOwner) {
                // true hides the title, false shows it, and a null content leaves it as it was.
                it.content?.let { isHidden ->
                    binding.titleText.visibility = if (isHidden) View.GONE else View.VISIBLE
                }
            }


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        /**
         * Refresh Visibility
         */
        viewModel.refreshVisibility()

        /**
         * Set on Bic Click Listener
         */
        setupBicClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
