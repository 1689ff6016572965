/*
 * Shows the details of a completed pocket change, built from the commission data held in the
 * shared view model. onViewCreated subscribes to the commission live data, and each emission picks
 * one of three display routines based on methodOfPayment. Each routine hides the rows its payment
 * type does not use and fills the main and secondary labels. Views are looked up by ID on the
 * fragment's root view, not through the binding, so every call silently does nothing while view is
 * null. Any other payment type leaves the layout exactly as inflated.
 */
package com.braroto.drarivan.presentation.fragments.quavira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.labels.HorizontalLabelView
import app.databinding8.ContentBinding
import app.card.vo.PocketChangeSuccessDetail
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.InstalmentType
import selrelio.viewmodel.QuaviRaViewModel
import res.PluralResources
import res.StringResources
import res.ViewIds
import app.action.BaseViewModel

class ChangePocketSuccessDetailFragment : BaseFragment2<QuaviRaViewModel, QuaviRaViewModel.ViewAction, BaseViewModel.UiEvent>() {

    private lateinit var binding: ContentBinding
    override val viewModel: QuaviRaViewModel by sharedViewModel()

    /**
     * End-of-month layout: hides every optional row and the secondary label, keeping only the main
     * label, which shows the commission amount.
     */
    private fun showOperationDetails(commissionDetailParams: PocketChangeSuccessDetail) {
        view?.findViewById<TextView>(ViewIds.text_first_fee_date)?.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.text_instalment_note)?.visibility = View.GONE
        view?.findViewById<HorizontalLabelView>(ViewIds.label_secondary)?.visibility = View.GONE
        view?.findViewById<HorizontalLabelView>(ViewIds.label_extra)?.visibility = View.GONE
        view?.findViewById<HorizontalLabelView>(ViewIds.label_main)?.let {
            it.title = getString(StringResources.quavira_title_operation)
            it.subtitle = commissionDetailParams.commissionAmount.toString()
        }
    }

    /**
     * Fixed-fee layout: the main label shows the commission amount and the secondary label shows
     * equivalentAnnualTax with a percent sign appended, for example 7.5 becomes "7.5%".
     */
    private fun showMonthlyDetails(commissionDetailParams: PocketChangeSuccessDetail) {
        view?.findViewById<TextView>(ViewIds.text_first_fee_date)?.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.text_instalment_note)?.visibility = View.GONE
        view?.findViewById<HorizontalLabelView>(ViewIds.label_extra)?.visibility = View.GONE
        view?.findViewById<HorizontalLabelView>(ViewIds.label_main)?.let {
            it.title = getString(StringResources.quavira_title_monthly)
            it.subtitle = commissionDetailParams.commissionAmount.toString()
        }
        view?.findViewById<HorizontalLabelView>(ViewIds.label_secondary)?.let {
            it.title = getString(StringResources.quavira_title_tin)
            it.subtitle = "${commissionDetailParams.equivalentAnnualTax}%"
        }
    }

    /**
     * Instalment layout hides only the extra label. The instalment note keeps its layout state,
     * and the secondary label keeps its layout title while only its subtitle is replaced.
     */
    private fun showInstalmentDetails(commissionDetailParams: PocketChangeSuccessDetail) {
        view?.findViewById<HorizontalLabelView>(ViewIds.label_extra)?.visibility = View.GONE

        view?.findViewById<HorizontalLabelView>(ViewIds.label_main)?.let {
            val fees = commissionDetailParams.feeNumber
            // The quantity picks the plural form from feeNumber as an Int, for example 6 selects
            // the form for 6 with 6 as the format argument. With a null feeNumber the quantity
            // falls back to 1 while the format argument stays null.
            it.title = resources.getQuantityString(PluralResources.instalment_fees, fees?.toInt() ?: 1, fees)
            it.subtitle = "${commissionDetailParams.commissionPercentage}%"
        }
        view?.findViewById<HorizontalLabelView>(ViewIds.label_secondary)?.subtitle =
            "${commissionDetailParams.commissionAmount}"

        // Inserts firstDateFee into the first fee date string resource as its format argument.
        view?.findViewById<TextView>(ViewIds.text_first_fee_date)?.text =
            getString(StringResources.first_fee_date, commissionDetailParams.firstDateFee)
    }

    private fun observeCommissionDetails() {
        // Observing with viewLifecycleOwner drops updates once the view is destroyed, so the
        // findViewById calls only run against a live view.
        viewModel.getCommissionLiveData().observe(viewLifecycleOwner) { commissionDetailParams ->
            when (commissionDetailParams.methodOfPayment) {
                InstalmentType.PaymentInInstalments -> showInstalmentDetails(commissionDetailParams)
                InstalmentType.FixedFee -> showMonthlyDetails(commissionDetailParams)
                // Other methodOfPayment values fall into the empty else branch and change nothing
                // on screen.
                InstalmentType.EndMonth -> showOperationDetails(commissionDetailParams)
                else -> {
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner is set the same way as on the pocket selection screen, tying data binding
        // to the view's lifecycle.
        binding = ContentBinding.inflate(LayoutInflater.from(context), container, false)
            .also {
                it.lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and passes a fixed key to the same openModalityInfo call the
        // selection screen uses.
        viewModel.openModalityInfo("gestionar_pago_detalles")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes before the title is set. If the view model already holds commission data,
        // LiveData delivers it once the view lifecycle reaches STARTED, so the details fill in
        // without a new emission.
        observeCommissionDetails()
        viewModel.setTitle(getString(StringResources.success_detail_title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
