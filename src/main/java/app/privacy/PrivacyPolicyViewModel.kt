/*
 * A view model for the privacy policy screen. It routes the data-protection deeplink through the
 * deeplink controller. It also records a screen event and posts a request to open the policy.
 * Session, error and analytics use cases go straight to BaseViewModel.
 */
package app.privacy

import app.action.BaseViewModel
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import com.braroto.core2.deeplinks.DeeplinkUri
import ui.errordialog.Event
import app.errors.ErrorRetryPolicy
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate

class PrivacyPolicyViewModel(
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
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

    fun handleDeeplinks() {
        // Only a result of type DeeplinkUri.Deeplink is navigated. Any other URI the navigator
        // returns is ignored.
        deeplinkBuilder.navigateGdpr { uri ->
            if (uri is DeeplinkUri.Deeplink) {
                uri.navigate(deeplinkController)
            }
        }
    }

    fun openPrivacyPolicy() {
        // The screen event is recorded before the open request is posted.
        registerScreenEvent("OpcionesPoliticaProteccionDatos")
        mutableContentEvents.postValue(Event(PrivacyPolicyState.OpenPrivacyPolicy))
    }

    /**
     * The open request is a UiError subtype, so it travels through the same content events as
     * errors.
     */
    sealed class PrivacyPolicyState : BaseViewModel.UiError() {
        object OpenPrivacyPolicy : PrivacyPolicyState()
    }
}
