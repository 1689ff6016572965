/*
 * Shows the payment-receipt summary screen and fills it from a view model that Koin's
 * sharedViewModel scopes to the host activity, so it is shared with the other screens of the flow.
 * onCreateView inflates the binding, and onViewCreated registers the LiveData observers, wires the
 * main button and only then calls loadSource. Each receipt emission fills the amount, description,
 * reference and direct-debit views. It also re-binds the accept button so that the detail dialog
 * uses the latest summary and locale.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.payment

import app.action.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import databinding.FragmentPayReceiptSummaryBinding
import ui.detail.DetailDialogFragment
import mapper.toSummaryList
import app.payment.model.ListItem
import app.payment.model.TalreLorSummaryVO
import app.payment.model.SummaryDetailLabel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.dornefen.TalreLorViewModel
import resources.R
import app.util2.CurrencyUtils
import java.util.Locale

class TalreLorSummaryFragment : BaseFragment2<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException,
     * which is why every observer is registered later, in onViewCreated.
     */
    private lateinit var binding: FragmentPayReceiptSummaryBinding

    override val viewModel: TalreLorViewModel by sharedViewModel()

    override val screenName = "PagoRecibosScanResumen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayReceiptSummaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every fragment start, including returns from the background, after the base
        // class has done its own start work.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupCancelButton()
        // Called after observers are attached; observers bound to viewLifecycleOwner stop
        // receiving values once the view is destroyed.
        viewModel.loadSource()
    }

    private fun observeViewModel() = with(viewModel) {

        getReceiptText().observe(viewLifecycleOwner) { content ->
            binding.tvBarcode.setText(content)
        }

        // The pair gives the summary and a Locale; that locale goes only to the detail dialog,
        // while the amount below is formatted with summary.locale.
        getReceiptWithLocale().observe(viewLifecycleOwner) { (summary, locale) ->

            binding.amountLabel.showAmountText(
                    CurrencyUtils.formatAmountWithCurrency(
                            summary.locale,
                            summary.receipt.icon?.toLongOrNull(),
                            summary.source.accountItem?.hostCoin
                    )
            )

            // A null-safe parse: a non-numeric or null receipt.icon becomes null before
            // formatting, while "1250" becomes 1250L.
            binding.tvSummaryDescription.setText(summary.receipt.footer)

            // The receipt subtype picks both the label and the field shown: simple items show the
            // date title with primary, and detailed items show the date-time title with reference.
            when (summary.receipt) {
                is ListItem.SimpleListItem -> {
                    binding.tvSummaryReferenceTitle.setText(getString(R.string.date))
                    binding.tvSummaryReferenceValue.setText(summary.receipt.primary)
                }

                is ListItem.DetailedListItem -> {
                    binding.tvSummaryReferenceTitle.setText(getString(R.string.date_time))
                    binding.tvSummaryReferenceValue.setText(summary.receipt.reference)
                }
            }

            // The third parameter keeps its default value
            binding.directDebit.updateContent(
                    summary.directDebit.amount?.let { getString(it.toInt()) },
                    summary.directDebit.accrualDate?.let { getString(it.toInt()) },
                    checked = false, onChangeListener = { selected ->
                viewModel.updateSelected(selected)
            })

            // Replaces the previous click listener, so a tap always builds the dialog from the
            // most recent emission.
            setupDetailsClick(summary, locale)
        }
    }

    private fun setupDetailsClick(summary: TalreLorSummaryVO, locale: Locale) {
        binding.acceptButton.setOnClickListener {
            // The localized labels are passed in the order SummaryDetailLabel's constructor
            // expects; the dialog is shown on the parent fragment manager under a fixed tag.
            DetailDialogFragment.newInstance(summary.toSummaryList(
                    getString(R.string.pay_receipt_summary_details),
                    SummaryDetailLabel(
                            getString(R.string.cuenta),
                            getString(R.string.titular),
                            getString(R.string.comision_gestion),
                            getString(R.string.fin_aplicacion),
                            getString(R.string.total),
                            getString(R.string.concepto),
                            getString(R.string.leyenda),
                            getString(R.string.cancelar),
                            getString(R.string.aceptar),
                            getString(R.string.total_pagar),
                            getString(R.string.descuento_en_cuenta)
                    ), locale)
            ).show(parentFragmentManager, "DetailDialogFragmentTAG")
        }
    }

    private fun setupCancelButton() {
        // The main button does not close the screen; it advances the flow through
        // continueFromCommission.
        binding.mainButton.setOnClickButton {
            viewModel.continueFromCommission()
        }
    }
}
