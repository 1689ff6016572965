/*
 * Deletes one direct debit. execute shows progress with the delete text and logs the action. It
 * then runs the delete use case in viewModelScope on the VO mapped to detail info. Success logs a
 * screen and moves state to Details. Failure goes to handleError and then logs the KO screen tag.
 */
package app.receipt2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.viewModelScope
import app.callbacks.LoadingStepsVO
import app.directdebit2.DirectDebitDeleteVO
import app.errors.ErrorRetryPolicy
import app.receipt.mapper.toDetailInfo
import app.ui.resources.LoadingTexts
import app.usecase8.DirectDebitDeleteUseCase
import app.banking.model.Result

class DirectDebitDeleteViewModel(
    private val directDebitDeleteVO: DirectDebitDeleteVO,
    private val executeDirectDebitDeleteUC: DirectDebitDeleteUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : DirectDebitActionViewModel(directDebitDeleteVO, errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    override fun execute() {
        state.postValue(LoadingStepsVO.Progress(stepsText = LoadingTexts.deleteDirectDebit))
        registerActionEvent("baja_domiciliacion")
        // A result that is neither Success nor Failure is ignored, which leaves state at Progress.
        executeDirectDebitDeleteUC.invokeIn(viewModelScope, directDebitDeleteVO.toDetailInfo()) { result ->
            if (result is Result.Success) {
                registerScreenEvent("DomiciliacionesBaja")
                state.postValue(LoadingStepsVO.Details())
            } else if (result is Result.Failure)
                // The block posting Steps is handed to handleError, which decides whether and when
                // it runs. The also block runs right after handleError returns, so the KO tag is
                // logged on every failure.
                handleError(result.error) {
                    state.postValue(LoadingStepsVO.Steps())
                }.also {
                    registerScreenTag("DomiciliacionesBajaKO")
                }
        }
    }
}
