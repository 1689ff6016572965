/*
 * Backs the profile menu screen. loadUserData fetches the user's data through a use case on
 * viewModelScope and publishes it with a profile image through the read-only LiveData from
 * getState. Two observer methods register deeplink callbacks and pass real deeplinks to the
 * controller. exitApp and the screen-view methods record analytics through the base class, and
 * exitApp also emits an ExitApp action.
 */
package home.viewmodel

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.screens.TrackingScreens
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.auth.LoadIdentifierUseCase
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.banking.model.Result
import app.session.LoginNavigator
import app.session.usecase.GetUserDataUseCase
import com.braroto.core2.deeplinks.DeeplinkUri
import model.UserData
import ui.errordialog.Event
import usecases.UseCase.UseCaseEmpty

class MainViewModel(
    private val getUserDataUC: GetUserDataUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    private val deeplinkController: DeeplinkController,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val navigationProvider: LoginNavigator,
    registerScreenEvent: SendScreenUseCase,
    private val getClientImageProfileUC: LoadIdentifierUseCase,
) :
    BaseViewModel<MainViewModel.ViewAction, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {

    /**
     * Written only after a successful load, so observers get no value until then.
     */
    private val userState = MutableLiveData<UserData>()

    fun loadUserData() {
        // A non-Success result or null data is dropped silently and leaves the last value in
        // place; the image is loaded inline while the UserData is built.
        getUserDataUC.invokeIn(viewModelScope, UseCaseEmpty()) {
            (it as? Result.Success)?.data?.let { userData ->
                userState.value = (UserData(
                    userName = userData.getClientName(),
                    lastAccessDate = userData.getLastAccessDate(),
                    lastAccessTime = userData.getLastAccessTime(),
                    lastAccessYear = userData.getLastAccessYear(),
                    image = getClientImageProfileUC.load(usecases.UseCase.UseCaseEmpty())
                ))
            }
        }
    }

    fun getState(): LiveData<UserData> = userState

    fun observeDeeplinks() {
        // Only DeeplinkUri.Deeplink values are navigated; any other DeeplinkUri case that reaches
        // this callback is ignored.
        deeplinkBuilder.navigateAlertSettings { deeplink ->
            if (deeplink is DeeplinkUri.Deeplink) {
                navigate(deeplink, deeplinkController)
            }
        }
    }

    fun observeDeeplinkCallbacks() {
        // Filters like observeDeeplinks, but the callback is registered through navigateProfile.
        deeplinkBuilder.navigateProfile { deeplink ->
            if (deeplink is DeeplinkUri.Deeplink) {
                navigate(deeplink, deeplinkController)
            }
        }
    }

    fun exitApp() {
        // The exit event is recorded before the action is posted.
        registerActionEvent("OpcionesSalir")
        // The action carries the navigator so that the view can perform the exit.
        mutableContentEvents.value = Event(ViewAction.ExitApp(navigationProvider))
    }

    /** The profile menu became visible: its screen view is recorded. */
    fun onStart() {
        registerScreenView()
    }

    fun registerScreenView() {
        val screen = TrackingScreens.INSTANCE.myProfileConfig()
        // Reported under the BUSINESS environment.
        registerScreenEvent(screen.name, screen.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * ExitApp is the only subclass.
     */
    sealed class ViewAction : BaseViewModel.UiError() {
        data class ExitApp(val provider: LoginNavigator) : ViewAction()
    }
}
