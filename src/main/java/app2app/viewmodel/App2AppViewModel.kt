/*
 * Drives an app-to-app login consent screen. setApp2AppInfo stores the requesting app's info and
 * publishes it through result, and it must be called before sendAuthorization, which reads the
 * lateinit app2appInfo. sendAuthorization logs the user's choice, shows loading and runs the login
 * use case in viewModelScope. On success or redirect it resets the shared UploadState and posts
 * OpenUrl or OpenProvider; other results post nothing, and loading is cleared in every case.
 */
package app2app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.documents.model.UploadState
import app.errors.ErrorRetryPolicy
import app.info.AppInfo
import app.session.LoginNavigator
import ui.errordialog.Event
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app2app.App2AppUseCase
import loginapp.LoginApp2AppRequest
import loginapp.LoginApp2AppResponse

class App2AppViewModel(
    private val executeLoginApp2AppUC: App2AppUseCase,
    private val app2AppController: UploadState,
    val navigationProvider: LoginNavigator,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<App2AppViewModel.ViewEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
)
{
    /**
     * Reading this before setApp2AppInfo throws UninitializedPropertyAccessException, so
     * sendAuthorization depends on that call order.
     */
    lateinit var app2appInfo: AppInfo

    private val resultLiveData = MutableLiveData<Event<AppInfo>>()
    val result: LiveData<Event<AppInfo>> get() = resultLiveData

    // Set the info needed for the loginApp2App endpoint
    fun setApp2AppInfo(app2appInfo: AppInfo) {
        this.app2appInfo = app2appInfo
        // LiveData.setValue must run on the main thread, unlike the postValue calls used for
        // content events.
        resultLiveData.value = Event(app2appInfo)
    }

    // Send the event for OpenProvider
    fun postProviderEvent() {
        this.mutableContentEvents.postValue( Event( ViewEvent.OpenProvider(navigationProvider) ) )
    }


    /**
     * The same request is sent for both answers, with confirm carrying the user's choice; only the
     * analytics event name differs.
     */
    fun sendAuthorization( confirm: Boolean ) {
        when (confirm) {
            true -> registerActionEvent("App2AppAutorizar")
            false -> registerActionEvent("App2AppDenegar")
        }
        setLoading(true)
        val loginApp2AppRequest = LoginApp2AppRequest(confirm, app2appInfo.appName, app2appInfo.appScopes)
        executeLoginApp2AppUC.invokeIn(
            viewModelScope,
            App2AppUseCase.Request(loginApp2AppRequest)
        ) { result: Result<LoginApp2AppResponse> ->
            when ( result ) {
                is Result.Success -> {
                    app2AppController.reset()  // reset app2app info state
                    mutableContentEvents.postValue( Event( ViewEvent.OpenUrl(result.data.url) ) )
                }
                is Result.Redirect -> {
                    app2AppController.reset()  // reset app2app info state
                    postProviderEvent()
                }
                else -> {}
            }
            // Runs after every branch, including the empty else, so the loading indicator is
            // cleared even when no navigation event is posted.
            setLoading(false)
        }
    }


    /**
     * These are the navigation events posted through mutableContentEvents for the view to act on.
     */
    sealed class ViewEvent: BaseViewModel.UiError() {
        class OpenUrl(val url: String) : ViewEvent()
        class OpenProvider(val provider: LoginNavigator) : ViewEvent()
    }
}
