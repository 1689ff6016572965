package app.dornefen

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import app.payment4.ErrorResponse
import ui.errordialog.Event

/**
 * ViewModel for the payment error feature.
 * It extends [BaseViewModel] to provide generic functionality and expose specific states and events
 * relevant to pay receipt errors.
 */
class TalreLorErrorViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val talreLorError: ErrorResponse
) : BaseViewModel<TalreLorErrorViewModel.TalreLorErrorEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    // Encapsulated MutableLiveData for internal view model updates
    private val stateData = MutableLiveData<TalreLorErrorState>()

    // Exposed LiveData for the View to observe and react to state changes
    val stateLiveData: LiveData<TalreLorErrorState> = stateData

    /**
     * A sealed class representing all possible events that can be sent to the View.
     * These are one-time actions triggered by the ViewModel that the View should handle.
     */
    sealed class TalreLorErrorEvent : BaseViewModel.UiError() {
        /** An event to signal that the view should handle back navigation. */
        object NavigateBack : TalreLorErrorEvent()
    }

    /**
     * The only state. It always carries the error given to the constructor.
     */
    sealed class TalreLorErrorState{
        class ErrorShown(val error: ErrorResponse) : TalreLorErrorState()
    }

    fun onBackPressed() {
        // Wrapped in Event so the back navigation is handled once, not again on each new observer.
        mutableContentEvents.value = Event(TalreLorErrorEvent.NavigateBack)
    }

    /**
     * Nothing is emitted until this is called. Each call republishes the same error.
     */
    fun showError() {
        stateData.value = TalreLorErrorState.ErrorShown(talreLorError)
    }
}
