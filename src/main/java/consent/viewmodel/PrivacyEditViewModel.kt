/*
 * Holds the editable consent list for a consent-editing screen and turns user actions into
 * one-shot events. The list and header come from the response passed in and are published once, at
 * construction, through screenState. Adapter events then either open a link or replace the working
 * list, and each replacement republishes whether every purpose is selected. On save, the working
 * list is copied into a new response and a Continue event is emitted whose state depends on that
 * check. An analytics action is logged after the event.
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
import app.consent.Consent
import app.consent.ConsentOption
import app.consent.ConsultAdvertisingResponse
import app.consent2.ConsentState
import app.consent2.ConsentsData
import app.errors.ErrorRetryPolicy
import app.gdpr.GdprScreens
import app.ui.adapter2.ConsentAdapter
import ui.errordialog.Event

class PrivacyEditViewModel(
    var consultAdvertisingResponse: ConsultAdvertisingResponse,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PrivacyEditViewModel.ScreenAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Actions go out through the base class's content events, each wrapped in Event so it is
     * handled once. Continue carries the next consent state and OpenExternalURL carries a link.
     */
    sealed class ScreenAction : BaseViewModel.UiError() {
        data class Continue(val continueVO: ConsentState) : ScreenAction()
        data class OpenExternalURL(val url: String) : ScreenAction()
    }

    private val mutableScreenState = MutableLiveData<ConsentsData>()
    val screenState: LiveData<ConsentsData> = mutableScreenState

    private val mutableAllConsentsGranted = MutableLiveData<Boolean>()
    val allConsentsGranted: LiveData<Boolean> = mutableAllConsentsGranted

    /**
     * This is the working list: updateConsents replaces it and onSaveClick reads it. Replacing it
     * does not update screenState.
     */
    var consents = consultAdvertisingResponse.consents

    init {
        mutableScreenState.value = ConsentsData(
            consents,
            consultAdvertisingResponse.consentsHeader
        )
    }

    /**
     * Checks if all provided consents have all their purposes accepted.
     *
     * @param data List of [Consent] to validate.
     * @return true if all purposes are selected, otherwise false.
     */
    fun areAllAccepted(data: List<Consent>): Boolean {
        // For example, a consent whose purposes are [true, false] gives false. An empty list gives
        // true, and so does a consent with no purposes, because all on an empty collection returns
        // true.
        return data.all { category -> category.purposes.all { it.selected } }
    }

    fun handleEvent(event: ConsentAdapter.ViewEvent){
        when(event){
            is ConsentAdapter.ViewEvent.MoreInfo -> openUrl(event.url)
            is ConsentAdapter.ViewEvent.UpdateData -> updateConsents(event.data)
        }
    }

    //Buttons
    fun onSaveClick() {
        // The copy arguments are positional, so they must follow the order of the response's
        // constructor properties. The first argument puts the working list in place of the
        // response's original consents.
        val updatedResponse = consultAdvertisingResponse.copy(
            consents,
            consultAdvertisingResponse.consentsHeader,
            consultAdvertisingResponse.permissionsDenied,
            consultAdvertisingResponse.campaign
        )
        // If every purpose is selected, the result is an Update with the Customize option. If any
        // purpose is unselected, the same copied response goes into ConfirmConsents instead.
        if (areAllAccepted(consents)) {
            mutableContentEvents.value =
                Event(ScreenAction.Continue(ConsentState.Update(updatedResponse, ConsentOption.Customize)))
        } else {
            mutableContentEvents.value =
                Event(ScreenAction.Continue(ConsentState.ConfirmConsents(updatedResponse)))
        }
        trackActionEvent("PermisosGDPREditarConsentimientos")
    }

    fun onBusinessClick() {
        val analyticsMetric = GdprScreens.edicionConsentimientosScreen()
        registerScreenEvent(analyticsMetric.name,analyticsMetric.params, AnalyticsMetric.Category.BUSINESS)
    }

    fun updateConsents(consents: List<Consent>){
        this.consents = consents
        // This is the only place that sets allConsentsGranted, so it has no value until the first
        // UpdateData event arrives.
        mutableAllConsentsGranted.value = areAllAccepted(consents)
    }

    fun openUrl(url: String) {
        mutableContentEvents.value =
            Event(ScreenAction.OpenExternalURL(url))
    }
}
