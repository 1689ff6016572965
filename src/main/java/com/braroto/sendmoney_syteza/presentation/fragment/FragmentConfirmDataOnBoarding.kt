/*
 * Shows the onboarding step where the user reviews the selected account, sets a profile photo and
 * accepts the terms before continuing. It uses a view model shared with the host activity and only
 * reacts to the LiveData it exposes. Loading state, the terms link, the account card and the photo
 * are always observed. Account reselection and saving a downloaded photo to a file are wired up
 * only when isFromConfiguration() is true. Turning on the conditions switch is the one gate that
 * enables the continue or configure button.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import accounts.Account
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import app.zalmero.SytezaViewModel
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import databinding.FragmentOnboardingConfirmBinding
import account.selector.AccountCardSelectorDialog
import app.util2.CurrencyUtils
import app.util2.TextHelper
import contracts.ImagePickerFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.evririx.SytezaDownloadPhotoResult
import resources.R
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.analytics.transfer.SytezaSignUpAnalytics
import app.transfer2.TransferableAccount
import app.date.FileUtils
import app.date.LanguageManager
import app.action.BaseViewModel

class FragmentConfirmDataOnBoarding :
    BaseFragment2<SytezaViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Assigned in onCreate, so it can only be used from onCreate onward.
     */
    override lateinit var permissionObserver: PermissionLifecycleObserver

    // Permission results need no handling on this screen
    override val permissionCallback: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is built on the activity's result registry and added to this fragment's
        // lifecycle, so it registers and unregisters in step with the fragment.
        permissionObserver =
            PermissionLifecycleObserver(requireActivity().activityResultRegistry, onResult = permissionCallback)
        lifecycle.addObserver(permissionObserver)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingConfirmBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        // The lifecycle owner must be set for LiveData expressions in the layout to update; the
        // view lifecycle ends with the view.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the screen event is logged again after coming back from
        // the terms page that valueText opens.
        val data = SytezaSignUpAnalytics.INSTANCE.trackDataCheck()
        viewModel.registerScreenEvent(data.name, data.params, AnalyticsMetric.Environment.BUSINESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupViews()
    }

    private fun observeViewModel() {
        viewModel.getLoadingLiveData().observe(
            viewLifecycleOwner
        ) { event ->
            event.getContentIfNotHandled()?.let { isLoading ->
                if (isLoading) {
                    showLoading(
                        getString(R.string.loading_title),
                        getString(R.string.loading_message)
                    )
                } else {
                    hideLoading()
                }
            }
        }

        viewModel.getSytezaState().observe(
            viewLifecycleOwner
        ) { sytezaInitData ->
            binding.valueText.setOnClickListener {
                lifecycleActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sytezaInitData?.termsUrl)))
            }
        }

        viewModel.getTransferableLiveData().observe(
            viewLifecycleOwner
        ) { transferableVO ->
            transferableVO?.let { showTransferableAccount(it) }
        }
        viewModel.getPhotoUriLiveData().observe(
            viewLifecycleOwner
        ) { url ->
            TextHelper.loadCircularImage(
                requireContext(),
                url,
                binding.ivImage,
                R.drawable.placeholderPhoto
            )
        }

        // The flag is read once, when the view is created; later changes do not add or remove
        // these observers.
        if (viewModel.isFromConfiguration()) {
            viewModel.getSelectedTransferableLiveData().observe(
                viewLifecycleOwner
            ) { transferableVO ->
                transferableVO?.let { resetConditions(it) }
            }

            // account
            viewModel.getPreselectedLiveData().observe(
                viewLifecycleOwner
            ) { preferredAccount ->
                openAccountSelector(preferredAccount!!) {
                    viewModel.selectTransferable(it)
                }
            }
            viewModel.getPhotoLiveData().observe(
                viewLifecycleOwner
            ) { photoData ->
                val uri = saveImageToUri(photoData)
                viewModel.postPhotoUri(uri)
            }
        }

    }

    private fun setupViews() {
        setupConditionsSwitch()
        setupContinueButton()
        if (viewModel.isFromConfiguration()) {
            setupConfigureButton()
        }
    }

    //region SHOW|BIND
    private fun showTransferableAccount(transferableVO: TransferableAccount) {
        // Builds a display-only account for the card, marked as selected, whose description is the
        // available balance formatted with the injected locale and the account's currency.
        val account = Account(
            alias = transferableVO.alias,
            description = String.format(
                getString(
                    R.string.available_balance,
                    CurrencyUtils.formatAmountWithCurrency(
                        accountService.getLocale(),
                        transferableVO.availableAmount,
                        transferableVO.hostCoin
                    )
                )
            ),
            selected = true,
            iconRes = viewModel.getTransferableIcon(transferableVO),
            notificationCount = transferableVO.notificationHashId
        )
        binding.accountView.bindAccount(account)
    }

    private fun saveImageToUri(photoData: SytezaDownloadPhotoResult): Uri? {
        // For example, name "photo" and extension "jpg" give the file name "photo.jpg".
        return photoData.encodedImage?.let {
            FileUtils.saveToDocuments(
                requireContext(),
                it,
                "${photoData.name}.${photoData.extension}"
            )
        }
    }

    //endregion

    //region HELPERS
    private fun resetConditions(transferableVO: TransferableAccount) {
        updateContinueButton(false)
        // Unchecking fires the switch listener only if the switch was checked, so the button is
        // disabled explicitly first.
        binding.switchConditionsSyteza.isChecked = false
        binding.tvInfoConditionsSyteza.visibility = View.VISIBLE
        binding.clConditions.visibility = View.VISIBLE
    }

    private fun updateContinueButton(conditionsChecked: Boolean) {
        if (viewModel.isFromConfiguration()) {
            // In configuration mode, btnConfigure becomes visible only after this method has run
            // once, that is, after the switch changes or a reset.
            binding.btnConfigure.visibility = View.VISIBLE
            binding.btnConfigure.isEnabled = conditionsChecked
        } else {
            binding.btnContinue.isEnabled = conditionsChecked
        }
    }
    //endregion

    private fun setupConditionsSwitch() {
        binding.switchConditionsSyteza.setOnCheckedChangeListener { _, isChecked ->
            updateContinueButton(isChecked)
            // The info text is shown only while the terms are not accepted.
            binding.tvInfoConditionsSyteza.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
        // Flag 0 is legacy HTML parsing; the SPANNABLE buffer lets the parsed markup show as
        // styled text.
        binding.valueText.setText(
            HtmlCompat.fromHtml(getString(R.string.conditions_syteza), 0),
            TextView.BufferType.SPANNABLE
        )
    }

    private fun setupContinueButton() {

        // Tapping the header text opens the image picker rather than continuing the flow.
        binding.headerText.setOnClickListener {
            val fragmentManager = childFragmentManager
            // With no photo URI yet the picker opens in ADD mode; otherwise it opens in EDIT mode.
            val mode = if (binding.viewModel?.getPhotoUriLiveData()?.value == null) {
                ImagePickerFragment.Mode.ADD
            } else {
                ImagePickerFragment.Mode.EDIT
            }
            val dialogFragment = ImagePickerFragment.newInstance(mode)
            dialogFragment.show(fragmentManager, dialogFragment.tag)
            // A listener is registered again on each tap and replaces the earlier one for this
            // key; it is bound to the view lifecycle.
            fragmentManager.setFragmentResultListener(
                "IMAGE_PICKER_RESULT",
                viewLifecycleOwner
            ) { _, bundle ->
                val uriString = bundle.getString("IMAGE_DATA")
                // A result without IMAGE_DATA is ignored, so the current photo stays.
                if (uriString != null) {
                    binding.viewModel?.setPhotoUri(Uri.parse(uriString))
                }
            }
        }
    }

    private fun setupConfigureButton() {
        // Only triggers a reload; the selector itself is opened by the getPreselectedLiveData
        // observer.
        binding.accountView.setOnClickAction {
            viewModel.reloadAccounts()
        }
    }

    private fun openAccountSelector(accountCardSelectorVO: AccountCardSelectorVO, onSelect: (AccountCardSelectorItem) -> Unit) {
        AccountCardSelectorDialog(
            getString(R.string.send_money_your_accounts),
            accountCardSelectorVO,
            onSelected = onSelect
        ).show(childFragmentManager, "AccountCardSelectorTAG")
    }

    /**
     * Scoped to the activity, so its state is shared with the other onboarding fragments that use
     * it, such as FragmentFinalOnBoarding.
     */
    override val viewModel by sharedViewModel<SytezaViewModel>()
    /**
     * Provides only the locale used to format the balance.
     */
    private val accountService: LanguageManager by inject()

    /**
     * Set in onCreateView; accessing it earlier throws.
     */
    private lateinit var binding: FragmentOnboardingConfirmBinding
}
