/*
 * Passes an intent's data URI to the deeplink controller and raises a LiveData flag that the
 * screen observes to know the intent was processed.
 */
package app2app.ui

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.deeplink.ui.DeeplinkController
import app.errors.ErrorRetryPolicy

class DeeplinkViewModel(
    private val deeplinkController: DeeplinkController,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase) :
    BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {

    /**
     * No initial value is set, so observers receive nothing until handleIntent runs.
     */
    private val deeplinkHandled = MutableLiveData<Boolean>()


    fun handleIntent(intent: Intent) {
        intent.data?.let { uri ->
            deeplinkController.handleUri(uri)
        }
        // Set even when the intent has no data, so observers carry on whether or not a URI reached
        // the controller.
        deeplinkHandled.value = true
    }

    fun getDeeplinkHandled(): LiveData<Boolean> = deeplinkHandled
}
