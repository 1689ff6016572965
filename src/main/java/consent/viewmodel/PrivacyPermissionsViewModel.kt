/*
 * Backs the first consent prompt, where the user can accept everything or continue without
 * accepting. At construction the response is mapped once into an Item. publishState pushes that
 * Item to stateLiveData, and trackScreenEvent uses it to choose the analytics screen. Each choice
 * emits a one-shot Continue event. Accepting marks every purpose of every consent selected in
 * place and then sends an Update with the Accept option. Continuing without accepting sends the
 * response unchanged inside ConsentState.Consents.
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
import app.consent2.ConsentState
import app.consent2.Item
import app.errors.ErrorRetryPolicy
import app.gdpr.GdprScreens
import product.mapper.toProductVO
import ui.errordialog.Event

class PrivacyPermissionsViewModel(
    private val consultAdvertisingResponse: ConsultAdvertisingResponse,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PrivacyPermissionsViewModel.ViewAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    sealed class ViewAction : BaseViewModel.UiError() {
        data class Continue(val continueVO: ConsentState) : ViewAction()
        data class OpenExternalUrl(val url: String) : ViewAction()
    }

    /**
     * This is mapped only once, so later in-place changes to the response, such as those made by
     * acceptAllConsents, do not appear in this value.
     */
    val consentState: Item = consultAdvertisingResponse.toProductVO()

    private val mutableStateLiveData = MutableLiveData<Item>()

    val stateLiveData: LiveData<Item> = mutableStateLiveData

    /** “Aceptar todo” */
    fun acceptAllConsents() {
        // This mutates the response's own purpose objects, so the response sent in the event below
        // carries every purpose selected. The loop must therefore run before the event is emitted.
        consultAdvertisingResponse.consents.forEach { consent ->
            consent.purposes.forEach { it.selected = true }
        }
        trackActionEvent("PermisosGDPRAceptarTodos")
        mutableContentEvents.value =
            Event(ViewAction.Continue(ConsentState.Update(consultAdvertisingResponse, ConsentOption.Accept)))
    }

    /** Handles the selection of item on the item VO card */
    fun handleConsentResult(data: Item) {
        // A Section item leads to accepting all consents, and a Spacing item leads to continuing
        // without accepting.
        when (data) {
            is Item.Section -> {
                this.acceptAllConsents()
            }

            is Item.Spacing -> {
                this.continueWithoutAccepting()
            }
        }
    }

    /** “Acceder sin aceptar” */
    fun continueWithoutAccepting() {
        mutableContentEvents.value =
            Event(ViewAction.Continue(ConsentState.Consents(consultAdvertisingResponse)))
    }

    fun onSettingsClick() {
        trackScreenEvent()
    }

    /** “Acceder sin aceptar” */
    fun onContinueClick() {
        // This emits the same Consents event as continueWithoutAccepting, with no analytics
        // logged.
        continueWithoutAccepting()
    }

    /** “Navegar a la ruta” */
    fun openUrl(url: String) {
        mutableContentEvents.value =
            Event(ViewAction.OpenExternalUrl(url))
    }


    fun publishState() {
        mutableStateLiveData.value = consentState
    }

    fun trackScreenEvent() {
        // This when is used as an expression, so it must cover every Item case. Section and
        // Spacing each choose a different GdprScreens metric, logged under the business category.
        val analyticsData = when (consentState){
            is Item.Section -> GdprScreens.consultaConCampanaScreen()
            is Item.Spacing -> GdprScreens.consultaSinCampanaScreen()
        }
        registerScreenEvent(analyticsData.name,analyticsData.params, AnalyticsMetric.Category.BUSINESS)
    }
}
