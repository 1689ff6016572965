/*
 * Backs a screen that lets the user put off the consent decision. Nothing is published at
 * construction, so stateLiveData stays empty until publishState maps the response into display
 * details. skipForNow emits a Continue event that carries the response unchanged as an Update with
 * the Customize option, then logs an action. onDismiss emits Dismiss, and onBusinessClick logs a
 * business-category screen view.
 */
package consent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.consent.ConsentOption
import app.consent.ConsultAdvertisingResponse
import app.consent2.ConsentDetails
import app.consent2.ConsentState
import app.errors.ErrorRetryPolicy
import app.gdpr.GdprScreens
import product.mapper.toDisplayVO
import ui.errordialog.Event

class PrivacyLaterViewModel(
    private val consultAdvertisingResponse: ConsultAdvertisingResponse,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PrivacyLaterViewModel.ScreenAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    sealed class ScreenAction : BaseViewModel.UiError() {
        /**
         * The type is narrowed to ConsentState.Update, so this is the only state that can be
         * passed on from this screen.
         */
        data class Continue(val continueVO: ConsentState.Update) : ScreenAction()
        object Dismiss : ScreenAction()
    }

    private val mutableStateLiveData = MutableLiveData<ConsentDetails>()
    val stateLiveData: LiveData<ConsentDetails> = mutableStateLiveData

    fun onDismiss() {
        mutableContentEvents.value = Event(ScreenAction.Dismiss)
    }

    fun onBusinessClick() {
        val analyticsData = GdprScreens.avisoConsentimientosScreen()
        registerScreenEvent(analyticsData.name,analyticsData.params, AnalyticsMetric.Category.BUSINESS)
    }

    fun skipForNow() {
        // The response is passed on as received, and its consent selections are left untouched.
        mutableContentEvents.value =
            Event(ScreenAction.Continue(ConsentState.Update(consultAdvertisingResponse, ConsentOption.Customize)))
        trackActionEvent("PermisosGDPROtroMomento")
    }

    fun publishState() {
        // Every call maps the response again and reassigns the value, so observers get a new
        // emission each time.
        mutableStateLiveData.value = consultAdvertisingResponse.toDisplayVO()
    }
}
