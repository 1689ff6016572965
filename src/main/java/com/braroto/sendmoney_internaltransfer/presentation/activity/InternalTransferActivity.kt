/*
 * Hosts the internal-transfer navigation graph and turns the shared view model's one-shot events
 * into dialogs, navigation or the success screen. onCreate sets the toolbar and registers both
 * observers. contentEvents then routes each event: commission and amount events open dialogs whose
 * Pending or Confirmed results call viewModel.retry(), an Empty event retries at once,
 * ShowTransferable moves to the express-money destination, and TransferSuccess starts the success
 * flow. As ExpressMoneyFragment's TransferableListener, the activity also receives the fragment's
 * chosen request and navigates to the transferable destination with it.
 */
package com.braroto.sendmoney_internaltransfer.presentation.activity

import app.actions.InternalTransferViewModel.InternalTransferEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.braroto.sendmoney_internaltransfer.presentation.fragment.ExpressMoneyFragment
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.dialogs.AmountInputDialog
import app.dialogs.CommissionDialogFragment
import app.action.BaseViewModel.UiEvent
import app.loading.CodeRange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.NavigationTarget
import app.theme.StringIds
import app.theme.StyleRes
import transfer.success.SuccessNavigator
import app.transfer2.ValidationResult as CommissionNavigation
import app.obvanix.TransferRequest
import app.actions.InternalTransferViewModel

class InternalTransferActivity : BaseNavigationActivity<InternalTransferViewModel<InternalTransferEvent, UiEvent>, InternalTransferEvent, UiEvent>(), ExpressMoneyFragment.TransferableListener {

    override val viewModel by viewModel<InternalTransferViewModel<InternalTransferEvent, UiEvent>>()
    override val defaultLoadingParams: CodeRange = CodeRange(2)
    // The screen's graph is internal_transfer_graph (the form, then the express-money choice).
    override val navGraphId: Int = com.braroto.bancamovil.particulares.R.navigation.internal_transfer_graph

    /**
     * Reached through onTransferableSelected, after ExpressMoneyFragment has reported a choice;
     * the request travels in the bundle under the "TRANSFERABLE" key.
     */
    private fun navigateToTransferable(transferableVO: TransferRequest) {
        navController.navigate(NavigationTarget.TRANSFERABLE, bundleOf("TRANSFERABLE" to transferableVO))
    }

    private fun acceptCommission(internalTransferTransferNavigation: InternalTransferEvent.ShowCommissions) {
        val commissionFragment = CommissionDialogFragment.newInstance(internalTransferTransferNavigation.getCommission(), internalTransferTransferNavigation.getAmount())
        // Only a Pending result of any instance or the Confirmed value asks the view model to run
        // the step again; any other result leaves the flow where it is.
        commissionFragment.onResult = {
            if (it is CommissionNavigation.Pending || it == CommissionNavigation.Confirmed) {
                viewModel.retry()
            }
        }
        commissionFragment.show(supportFragmentManager, "AcceptCommissionFragment")
    }

    private fun proceedWithTransferable(transferableVO: TransferRequest) {
        // Closes the soft keyboard before the form is replaced by the express-money screen.
        hideKeyboard()
        navigateToExpressMoney(transferableVO)
    }

    /**
     * Uses the same retry rule as acceptCommission, but this dialog receives only the amount.
     */
    private fun amountCommission(internalTransferTransferNavigation: InternalTransferEvent.ShowAmount) {
        val amountDialogFragment = AmountInputDialog.newInstance(internalTransferTransferNavigation.getAmount())
        amountDialogFragment.onResult = {
            if (it is CommissionNavigation.Pending || it == CommissionNavigation.Confirmed) {
                viewModel.retry()
            }
        }
        amountDialogFragment.show(supportFragmentManager, "NotFoundCommissionFragment")
    }

    fun observeViewModel() {

        viewModel.contentEvents.observe(this, Observer {
            // A null wrapper or null content is ignored, and event types not listed fall to the
            // else branch and do nothing.
            it?.getContent()?.let { event ->
                when (event) {
                    is InternalTransferEvent.Empty -> viewModel.retry()
                    is InternalTransferEvent.ShowCommissions -> acceptCommission(event)
                    is InternalTransferEvent.ShowAmount -> amountCommission(event)
                    is InternalTransferEvent.ShowTransferable -> proceedWithTransferable(event.getTransferableVO())
                    is InternalTransferEvent.TransferSuccess -> SuccessNavigator.INSTANCE.start(this, event.getSuccessTransfer())
                    else -> Unit
                }
            }
        })

        viewModel.uiEvent.observe(this, Observer {
            it?.getContent()?.let {
                SuccessNavigator.INSTANCE.start(this, it)
            }
        })
    }

    private fun navigateToExpressMoney(transferableVO: TransferRequest) {
        // This key must match the one ExpressMoneyFragment.onCreate reads, or the fragment gets a
        // null transfer.
        navController.navigate(NavigationTarget.EXPRESS_MONEY, bundleOf("ExpressMoneyFragment.TRANSFERABLE" to transferableVO))
    }

    override fun onPopupDismissed() {
        navController.navigateUp()
    }

    override fun onTransferableSelected(transferableVO: TransferRequest) = navigateToTransferable(transferableVO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(resources.getString(StringIds.internalTransferTitle))
        // Both observers use the activity as lifecycle owner, so they are delivered only while it
        // is active and are removed when it is destroyed.
        observeUiState()
        observeViewModel()
    }

}
