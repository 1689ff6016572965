/*
 * Entry activity that reads optional receipt init details from its intent, asks the view model to
 * open them, and then starts either the onboarding activity or the barcode activity, depending on
 * the state the view model emits. When the extra is missing or is not a ReceiptDetails,
 * openReceipt is not called. Onboarding gets a receipt flag that is true only when a receipt is
 * present, while the barcode path always passes false.
 */
package com.braroto.android_pagos_recibos.presentation.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import com.braroto.android_pagos_recibos.R
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.action.BaseViewModel
import app.talrelor.TalreLorIntents
import app.talrelor.GetNActivaUC
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dornefen.OpenReceiptViewModel

class PaymentReceiptInitSelectorActivity :
    BaseActivity<OpenReceiptViewModel, OpenReceiptViewModel.ReceiptViewState, BaseViewModel.UiEvent>() {
    override val viewModel: OpenReceiptViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first; the init params are then cast safely, so a missing or
        // mismatched extra just skips openReceipt.
        setContentView(R.layout.receipt_initial_selector_activity)
        (intent.getSerializableExtra("PAYMENT_RECEIPT_INIT_PARAMS") as? GetNActivaUC.ReceiptDetails)?.let { params ->
            viewModel.openReceipt(params)
        }
        // Observation starts after openReceipt has been requested.
        observeViewState()
    }

    /**
     * The when is used as a value inside startActivity, so every ReceiptViewState must produce an
     * intent; an event with no unhandled content starts nothing.
     */
    private fun observeViewState() {
        viewModel.contentEvents.observe(
            this,
            Observer { event ->
                event?.getContentIfNotHandled()?.let { params ->
                    startActivity(
                        when (params) {
                            is OpenReceiptViewModel.ReceiptViewState.OpenOnBoarding ->
                                TalreLorIntents.INSTANCE.onBoardingReceiptIntent(
                                    this,
                                    params.source,
                                    params.receiptVO,
                                    params.receiptVO != null
                                )
                            is OpenReceiptViewModel.ReceiptViewState.OpenBarcode ->
                                TalreLorIntents.INSTANCE.barcodeReceiptIntent(
                                    this,
                                    params.source,
                                    params.receiptVO,
                                    false
                                )
                        }
                    )
                }
            }
        )
    }
}
