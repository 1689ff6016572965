/*
 * Hosts the onboarding navigation graph, which it hands to the base class through layoutRes, and
 * listens for payment-source events from the view model. On such an event it starts the barcode
 * screen with the event's source and receipt, plus a flag that is true only when a receipt is
 * present. Any other event, or an event with no unhandled content, is ignored.
 */
package com.braroto.android_pagos_recibos.presentation.activities

import android.os.Bundle
import androidx.lifecycle.Observer
import com.braroto.android_pagos_recibos.R
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.action.BaseViewModel
import app.talrelor.TalreLorIntents
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.OnBoardingViewModel
import app.dornefen.PaymentMethodViewModel

class OnBoardingTalreLorActivity :
    BaseNavigationActivity<OnBoardingViewModel, PaymentMethodViewModel.PaymentMethodEvent, BaseViewModel.UiEvent>() {

    override val layoutRes: Int = R.navigation.g_onboarding_talrelor
    override val viewModel: OnBoardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewState()
        setupNavigationToolbar()
    }

    /**
     * The receipt flag is derived from the event itself: a null receiptVO gives false and a
     * non-null one gives true.
     */
    private fun observeViewState() =
        viewModel.contentEvents.observe(this, Observer { event ->
            when (val receipt = event?.getContentIfNotHandled()) {
                is PaymentMethodViewModel.PaymentMethodEvent.PaymentSourceEvent ->
                    startActivity(
                        TalreLorIntents.INSTANCE.barcodeReceiptIntent(
                            this,
                            receipt.source,
                            receipt.receiptVO,
                            receipt.receiptVO != null
                        )
                    )
                else -> {}
            }
        })
}
