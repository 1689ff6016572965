/*
 * Shows the result of a completed card payment-modality change. Each details emission rebuilds the
 * success view's items: a title label and a custom view with the card, amount and from/to
 * modalities, whose own callback calls onRefresh. The main success button calls refreshCards
 * instead, and onStart logs the completion screen to analytics when the mapper yields an event.
 */
package com.braroto.drarivan.presentation.fragments.modality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsMetric
import app.card.screens.CardScreenMapper
import app.databinding8.SuccessBinding
import strings.StringResources
import app.options.TransferOption
import app.ui.base.BaseFragment2
import com.braroto.drarivan.presentation.views.quavira.ModalitySuccessFromToView
import app.action.BaseViewModel.UiEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.NavigationAction
import selrelio.viewmodel.PaymentModalityViewModel

class ChangeCardModalitySuccessFragment : BaseFragment2<PaymentModalityViewModel, NavigationAction, UiEvent.ChangePayModalityUiEvent>() {

    override var screenName  = "CambioModalidadPagoOK"
    private lateinit var binding: SuccessBinding
    /**
     * Resolved at activity scope, so it is the same instance the select and percentage fragments
     * obtain.
     */
    override val viewModel by sharedViewModel<PaymentModalityViewModel>()

    private fun observeDetails() = with(viewModel) {
        // The item list is replaced wholesale on each emission, so a new ModalitySuccessFromToView
        // is created every time rather than updated.
        details.observe(viewLifecycleOwner){ data ->
            binding.successView.setItems(
                listOf(
                    TransferOption.Label(text = getString(StringResources.successTitle)),
                    TransferOption.Custom(
                        ModalitySuccessFromToView(
                            binding.root.context,
                            title = data.cardTitle,
                            amount = data.amount,
                            fromPaymentMethod = data.fromPaymentModality,
                            toPaymentMethod = data.toPaymentModality,
                            cardNumber = data.cardNumber,
                        ) { viewModel.onRefresh() }
                    )
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SuccessBinding.inflate(LayoutInflater.from(context))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen logs the event again; a null mapping
        // sends nothing.
        CardScreenMapper.mapPaymentModeChange("tarjeta_cambio_modalidad_pago_completada")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDetails()
        binding.successView.setOnButtonClick { viewModel.refreshCards() }
    }
}
