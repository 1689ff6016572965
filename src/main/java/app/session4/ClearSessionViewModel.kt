/*
 * Clears the cached session and tells the UI when that is done. clearSession runs the void use
 * case and, in its callback, posts a ClearedState event through mutableContentEvents, which it
 * inherits from BaseViewModel. The same clearCacheSessionUC instance is also handed to the base
 * class constructor.
 */
package app.session4

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import usecases.UseCase3

class ClearSessionViewModel(
    private val clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ClearSessionViewModel.ClearSessionState, BaseViewModel.UiEvent>(
        errorHandler,  isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    // Clears the cached session, then publishes the cleared state whatever the outcome.
    fun clearSession() {
        clearCacheSessionUC.invoke(usecases.UseCase.UseCaseEmpty()) {
            // ClearedState is a singleton object, so every completed clear posts the same instance
            // wrapped in a new Event.
            mutableContentEvents.value = Event(ClearSessionState.ClearedState)
        }
    }

    /**
     * Declared open and derived from UiError so it can serve as BaseViewModel's state type
     * parameter; ClearedState is the one subtype declared here.
     */
    open class ClearSessionState : BaseViewModel.UiError() {
        object ClearedState : ClearSessionState()
    }
}
