/*
 * Backs an error dialog: showError maps an error value object to a DialogMessage and posts it to
 * the observable state, while navigate wraps the chosen navigation (dismiss, retry or contact
 * support) in an Event on the base class's content event stream. Every constructor dependency is
 * passed straight to BaseViewModel; this class keeps only the dialog state.
 */
package app.zalmero

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.action.BaseViewModel.UiEvent
import app.errors.ErrorRetryPolicy
import app.upload.DialogMessage
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO
import sendmoney.mappers.toErrorType
import ui.errordialog.Event

class SytezaErrorViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<SytezaErrorViewModel.SytezaErrorNavigation, UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent,
    registerScreenEvent
) {

    sealed class SytezaErrorNavigation : BaseViewModel.Navigation() {
        object ErrorDismissed : SytezaErrorNavigation()
        object ErrorRetried : SytezaErrorNavigation()
        object ErrorContactSupport : SytezaErrorNavigation()
    }

    private val _state = MutableLiveData<DialogMessage>()
    val state: LiveData<DialogMessage>
        get() = _state

    fun navigate(navigation: SytezaErrorNavigation) {
        // postValue may run off the main thread; rapid successive posts deliver only the last.
        mutableContentEvents.postValue(Event(navigation))
    }

    fun showError(error: SytezaErrorVO) {
        _state.postValue(error.toErrorType())
    }

}
