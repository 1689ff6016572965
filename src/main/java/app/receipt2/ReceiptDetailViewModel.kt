/*
 * Sends a status update for a single operation receipt and reports progress through state. execute
 * records the action's screen and action tags, posts a progress step with the action's loading
 * text, then calls updateOperationReceiptUseCase in viewModelScope. The request is built from the
 * receipt's fields plus a status derived from its action. The callback posts Details on success,
 * or on failure posts Steps, handles the error and records an error screen event.
 */
package app.receipt2

import androidx.lifecycle.viewModelScope
import analytics.IsEnabledUseCase
import analytics.CheckFlagUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.errors.ErrorRetryPolicy
import app.callbacks.LoadingStepsVO
import app.directdebit3.OperationReceiptRequest
import app.banking.model.Result
import app.action.BaseViewModel
import receipt.mapper.ReceiptTransformers
import app.directdebit2.ReceiptModel
import app.directdebit2.action
import app.directdebit2.actionTag
import app.directdebit2.errorScreenTag
import app.directdebit2.loadingText
import app.directdebit2.operationId
import app.directdebit2.reference
import app.directdebit2.screenTag
import app.directdebit2.temporalId
import app.directdebit2.typeNumber
import app.usecase8.UpdateOperationReceiptUseCase

class ReceiptDetailViewModel(
    receiptActionVO: ReceiptModel,
    updateOperationReceiptUC: UpdateOperationReceiptUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : DirectDebitActionViewModel(
    receiptActionVO,
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val updateOperationReceiptUseCase: UpdateOperationReceiptUseCase = updateOperationReceiptUC

    /**
     * Declared var but only read in this class; every value execute sends comes from it.
     */
    private var receiptAction = receiptActionVO

    /**
     * The analytics tags are recorded and the progress step is posted before the request starts,
     * so the loading text shows while the call runs.
     */
    override fun execute() {
        registerScreenTag(receiptAction.receipt.action.screenTag)
        registerActionEvent(receiptAction.receipt.action.actionTag)
        state.postValue(LoadingStepsVO.Progress(stepsText = receiptAction.receipt.action.loadingText))
        // Each request field is read directly from receiptAction.receipt except status, which
        // ReceiptTransformers maps from the receipt's action.
        updateOperationReceiptUseCase.invoke(
            viewModelScope, OperationReceiptRequest(
                /* accountId = */ receiptAction.receipt.accountId,
                /* operationId = */ receiptAction.receipt.operationId,
                /* reference = */ receiptAction.receipt.reference,
                /* temporalId = */ receiptAction.receipt.temporalId,
                /* status = */ ReceiptTransformers.toStatusType(receiptAction.receipt.action),
                /* typeNumber = */ receiptAction.receipt.typeNumber,
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    state.postValue(LoadingStepsVO.Details())
                }
                is Result.Failure -> {
                    // State returns to the Steps view before handleError runs, and then the same
                    // action's error screen tag is recorded.
                    state.postValue(LoadingStepsVO.Steps())
                    handleError(result.cause)
                    registerScreenEvent(receiptAction.receipt.action.errorScreenTag)
                }
            }
        }
    }
}
