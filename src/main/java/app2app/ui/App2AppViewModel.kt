/*
 * Receives the incoming view intent, stores its data URI on the shared upload-state controller,
 * and reports through a LiveData flag that the deeplink was taken. It also checks whether the user
 * is logged in and posts an idle logout event depending on the outcome.
 */
package app2app.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.Result
import app.documents.model.UploadState
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import usecases.UseCase3

class App2AppViewModel(
    private val app2appController: UploadState,
    errorHandler: ErrorRetryPolicy,
    private val isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val deeplinkHandled = MutableLiveData(false)


    fun handleDeeplink(intent: Intent?) {
        // The reset runs before the intent check, so a null or non-VIEW intent still leaves the
        // controller cleared while the flag keeps its old value.
        app2appController.reset()
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            app2appController.uri = intent.data
            app2appController.isSelected = true
            app2appController.onEnabledChanged(false)
            // Setting value directly means this must run on the main thread; the flag starts false
            // and only this path sets it true.
            deeplinkHandled.value = true
        }
    }

    fun getDeeplinkHandled(): LiveData<Boolean> = deeplinkHandled

    fun checkLoggedIn(){
        isLoggedUC.invokeIn(viewModelScope, usecases.UseCase.UseCaseEmpty()) { result ->
            when (result) {
                is Result.Success -> {
                    // A logged-in result of false posts nothing, while a failed check posts the
                    // same idle event as a logged-in user.
                    if(result.data){
                        mutableLogoutEvents.postValue(Event(UiState.IdleState))
                    }
                }

                is Result.Failure -> mutableLogoutEvents.postValue(Event(UiState.IdleState))
            }
        }
    }
}
