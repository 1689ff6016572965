/*
 * Hosts the receipt payment navigation graph and turns each navigation state emitted by the view
 * model into a fragment navigation, a new activity, or leaving the screen. The RECEIPT and SOURCE
 * extras build the view model, and loadSteps gets the deep-link flag, which is false when the
 * extra is absent. Back presses, from both the system and the toolbar, go to viewModel.onBack, so
 * the view model picks the next state. FinishedStep is the only state that runs the base back
 * behaviour. Two helpers map the auto-liquidation and receipt sub-steps to destination ids.
 */
package com.braroto.android_pagos_recibos.presentation.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.braroto.android_pagos_recibos.R
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.action.BaseViewModel
import extensions.navigateSafely
import app.talrelor.TalreLorIntents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.loading.CodeRange
import app.dornefen.TalreLorViewModel

class PaymentReceiptActivity :
    BaseNavigationActivity<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {
    override val layoutRes: Int
        get() = R.navigation.g_payment_receipt

    override val navigationConfig: CodeRange = CodeRange(1, R.string.pay_receipt_title)


    override val viewModel: TalreLorViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra("RECEIPT"),
            intent.getSerializableExtra("SOURCE")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar back button calls this activity's onBackPressed override, so it also goes
        // through viewModel.onBack instead of popping the graph directly.
        setupNavigationToolbar(
            toolbarBackPressed = {
                onBackPressed()
            }
        )

        // The deep-link flag is read from the intent once, at creation, and defaults to false.
        viewModel.loadSteps(
            comesFromDeepLink = intent.getBooleanExtra("PARAM_COMES_FROM_DEEPLINK", false)
        )


        setupNavController()
        observeViewState()
    }

    private fun observeViewState() {
        viewModel.contentEvents.observe(
            this,
            Observer { event ->
                event?.getContentIfNotHandled()?.let { navigationState ->
                    when (navigationState) {
                        is TalreLorViewModel.NavigationState.AutoLiquidationStep -> {
                            navigateToPaymentStep(navigationState)
                        }
                        is TalreLorViewModel.NavigationState.ReceiptStep -> {
                            navigateToReceiptStep(navigationState)
                        }
                        TalreLorViewModel.NavigationState.CommissionStep -> {
                            requireNavController().navigate(R.id.commissionFragment)
                        }
                        is TalreLorViewModel.NavigationState.GoToSuccess ->
                            startActivity(TalreLorIntents.INSTANCE.successIntent(this, navigationState.isShowEmptyState()))
                        // Calls the base implementation directly, because this class's own
                        // onBackPressed would only send the press back to viewModel.onBack.
                        TalreLorViewModel.NavigationState.FinishedStep -> super.onBackPressed()
                        TalreLorViewModel.NavigationState.MoreDataStep -> {
                            requireNavController().navigate(R.id.moreDataFragment)
                        }
                        TalreLorViewModel.NavigationState.ScanSummaryStep ->
                            requireNavController().navigate(R.id.scanSummaryFragment)
                        is TalreLorViewModel.NavigationState.GoToError -> {
                            val controller = requireNavController()
                            controller.currentDestination?.id?.let { currentId ->
                                controller.navigateSafely(
                                    fromId = currentId,
                                    toId = R.id.barcodeErrorFragment,
                                    args = bundleOf(
                                        "BarcodeErrorFragment.PARAM_ERROR" to navigationState.isShowEmptyState()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The when is used as a value, so it must cover every auto-liquidation step; a new step will
     * not compile until it is mapped to a destination.
     */
    private fun navigateToPaymentStep(paymentNavigation: TalreLorViewModel.NavigationState.AutoLiquidationStep) {
        requireNavController().navigate(
            when (paymentNavigation) {
                TalreLorViewModel.NavigationState.AutoLiquidationStep.AmountStep -> R.id.amountFragment
                TalreLorViewModel.NavigationState.AutoLiquidationStep.DateStep -> R.id.dateFragment
                TalreLorViewModel.NavigationState.AutoLiquidationStep.NifStep -> R.id.nifFragment
                TalreLorViewModel.NavigationState.AutoLiquidationStep.ProofStep -> R.id.proofFragment
                TalreLorViewModel.NavigationState.AutoLiquidationStep.FileStep -> R.id.fileFragment
                TalreLorViewModel.NavigationState.AutoLiquidationStep.SpecificDataStep -> R.id.specificDataFragment
                TalreLorViewModel.NavigationState.AutoLiquidationStep.IssuerStep -> R.id.issuerFragment
            }
        )
    }

    private fun navigateToReceiptStep(paymentNavigation: TalreLorViewModel.NavigationState.ReceiptStep) {
        requireNavController().navigate(
            when (paymentNavigation) {
                TalreLorViewModel.NavigationState.ReceiptStep.IdentificationStep -> R.id.identificationFragment
                // Uses the same amountFragment as the auto-liquidation AmountStep, so both flows
                // share that destination.
                TalreLorViewModel.NavigationState.ReceiptStep.ReceiptAmountStep -> R.id.amountFragment
                TalreLorViewModel.NavigationState.ReceiptStep.ReferenceStep -> R.id.referenceFragment
                TalreLorViewModel.NavigationState.ReceiptStep.ReceiptIssuerStep -> R.id.receiptIssuerFragment
            }
        )
    }

    /**
     * The view model decides what back means and answers with a navigation state, such as
     * FinishedStep to leave the screen.
     */
    override fun onBackPressed() {
        viewModel.onBack()
    }
}
