/*
 * Holds a flag saying whether a PIN change was requested. Each publishState call emits one content
 * event: Navigate carrying the intent factory if the flag is set, otherwise Idle.
 * setChangePinRequested must run before publishState for the flag to affect the event.
 */
package app.pin4

import app.action.BaseViewModel
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.errors.ErrorRetryPolicy
import app.intents.IntentFactory
import ui.errordialog.Event

class ChangePinViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val changePinIntentProvider: IntentFactory
) : BaseViewModel<ChangePinViewModel.ChangePinState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Starts false, so publishState emits Idle until the flag is set.
     */
    private var changePinRequested = false

    sealed class ChangePinState : UiError() {
        object Idle : ChangePinState()
        class Navigate(val changePinIntentProvider: IntentFactory) : ChangePinState()
    }

    fun setChangePinRequested(value: Boolean) {
        changePinRequested = value
    }

    fun publishState() {
        mutableContentEvents.value = Event(
            if (changePinRequested)
                ChangePinState.Navigate(changePinIntentProvider)
            else ChangePinState.Idle
        )
    }
}
