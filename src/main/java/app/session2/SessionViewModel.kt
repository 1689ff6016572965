/*
 * Lets callers report a session state: expired, cache cleared or idle. Each method posts the
 * matching state, wrapped in a new Event, to the inherited content events.
 */
package app.session2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.action.BaseViewModel.UiEvent
import app.action.BaseViewModel.UiError
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event

class SessionViewModel(isLoggedUC: IsEnabledUseCase,
                       clearCacheSessionUC: VoidUseCase,
                       errorHandler: ErrorRetryPolicy,
                       isSessionExpiredUC: CheckFlagUseCase,
                       registerActionEvent: SendEventUseCase,
                       registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UiError, UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC,
        registerActionEvent, registerScreenEvent) {

    /**
     * Extends UiError, so these states travel on the same events channel as errors; each state is
     * a singleton object.
     */
    sealed class SessionState : UiError() {

        object Expired : SessionState()

        object CacheCleared : SessionState()

        object Idle : SessionState()
    }

    fun onSessionExpired() {

        // Each call makes a new Event, so repeated calls post separate wrappers around the same
        // Expired object.
        mutableContentEvents.postValue(Event(SessionState.Expired))
    }

    fun onCacheCleared() {

        // postValue delivers later on the main thread; if several states are posted before
        // delivery, only the last one reaches observers.
        mutableContentEvents.postValue(Event(SessionState.CacheCleared))
    }

    fun onIdle() {

        mutableContentEvents.postValue(Event(SessionState.Idle))
    }
}
