/*
 * Handles the actions a user can take on a preauthorized-loan banner: postponing it, hiding it for
 * good, or following it to the loans deeplink. Each action may start a use case with
 * viewModelScope, record analytics, or post to one of three LiveData streams that the screen
 * observes for dismissal, reload and view state. neverShowAgain builds on rememberLater, so the
 * postponing steps also run when the user opts out.
 */
package app.preauthorize2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banner.PreauthorizedLoanBanner
import app.banner.PreauthorizedLoanBanner.BannerAction
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.model4.AmountEntry
import app.usecase.favorite.UpdateAccountRightUseCase
import analytics.tracking.AnalyticsMetric
import com.braroto.core2.deeplinks.DeeplinkUri
import ui.errordialog.Event
import usecases.GetPreauthorizeNotInterestUseCase

class PreauthorizeActionsViewModel(
    private val preauthorizeVO: AmountEntry,
    private val preauthorizeNotInterestUC: GetPreauthorizeNotInterestUseCase,
    private val updateShowPubliPreauthorizeUC: UpdateAccountRightUseCase,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError,BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Each state pairs two display flags. IdleState is the only one, and it is what rememberLater
     * posts.
     */
    sealed class PreauthorizeViewState(val showPubli: Boolean, val showDeeplink: Boolean) {
        object IdleState : PreauthorizeViewState(showPubli = true, showDeeplink = false)
    }

    /**
     * These backing streams stay private and are exposed as read-only LiveData through the getters
     * below. postValue lets the methods post from any thread.
     */
    private val mutableDismissLiveData = MutableLiveData<Event<Unit>>()
    private val mutableReloadLiveData = MutableLiveData<Event<Boolean>>()
    private val viewStateLiveData = MutableLiveData<PreauthorizeViewState>()

    fun rememberLater() {
        // The update that stores false for the publi flag is started with viewModelScope before
        // the idle state is posted.
        disablePubli()
        viewStateLiveData.postValue(PreauthorizeViewState.IdleState)
        registerActionEvent("PreautorizadoCuentaRecordarMasTarde")
        val event = PreauthorizedLoanBanner.buildEvent(BannerAction.LATER)
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    fun dismiss() { mutableDismissLiveData.postValue(Event(Unit)) }
    fun notifyReload() { mutableReloadLiveData.postValue(Event(true)) }
    fun getDismissLiveData(): LiveData<Event<Unit>> = mutableDismissLiveData
    fun getReloadLiveData(): LiveData<Event<Boolean>> = mutableReloadLiveData
    fun getViewState(): LiveData<PreauthorizeViewState> = viewStateLiveData

    fun handleDeeplink() {
        // Only a DeeplinkUri.Deeplink result is navigated, and any other uri variant is ignored.
        // The dismiss below is posted in every case.
        deeplinkBuilder.navigateLoans { uri ->
            if (uri is DeeplinkUri.Deeplink) {
                uri.navigate(deeplinkController)
            }
        }
        dismiss()
    }

    fun neverShowAgain() {
        // Calling rememberLater first means an opt-out also disables the publi flag, posts
        // IdleState and sends the LATER analytics. The not-interested request and the
        // NOT_INTERESTED events follow, so two action events and two screen events are recorded.
        rememberLater()
        notInterestPreauthorize(preauthorizeVO.id)
        registerActionEvent("PreautorizadoCuentaNoMostrarMas")
        val event = PreauthorizedLoanBanner.buildEvent(BannerAction.NOT_INTERESTED)
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    fun notInterestPreauthorize(id: String) {
        preauthorizeNotInterestUC.invokeIn(viewModelScope, GetPreauthorizeNotInterestUseCase.IdProductParams(id))
    }

    fun disablePubli() {
        updateShowPubliPreauthorizeUC.invokeIn(viewModelScope, false)
    }
}
