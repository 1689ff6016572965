/*
 * Keeps the most recently loaded Adobe Target content in LiveData and reports its view analytics
 * when it arrives. Taps on the content's actions or multimedia become analytics events plus a
 * navigation event asking the UI to open a URL. Navigation goes through mutableContentEvents,
 * which comes from BaseViewModel. Call onTargetLoaded before handleAction or handleMultimedia:
 * trackAction reads the stored target and sends nothing while none is loaded, though the
 * navigation event is still emitted.
 */
package app.ads.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.AdobeTarget
import app.banking.model.TargetAction
import app.banking.model.TargetMultimedia
import app.errors.ErrorRetryPolicy
import app.session.AdobeTracker
import analytics.tracking.AnalyticsMetric.Environment.BUSINESS
import ui.errordialog.Event

class TargetViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    private val adobeTargetManager: AdobeTracker,
    private val registerScreenEvent: SendScreenUseCase,
) :
    BaseViewModel<BaseViewModel.UiError, BaseViewModel.ViewState>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {

    /**
     * Only onTargetLoaded sets this, and it never resets it to null; trackAction reads it through
     * targetDataLive.
     */
    private val targetData = MutableLiveData<AdobeTarget>()
    val targetDataLive: LiveData<AdobeTarget> get() = targetData

    fun handleAction(action: TargetAction, mBoxName: String, eventName: String?) {
        trackAction(action.actionID, action.parameters, action.urlAction, mBoxName)
        mutableContentEvents.value = Event(Navigation.OpenUrlNavigation(action.urlAction))
        eventName?.let { registerActionEvent(it) }
    }

    fun handleMultimedia(multimedia: TargetMultimedia, mBoxName: String, eventName: String?) {
        // Without a URL the tap is ignored entirely: nothing is tracked, no navigation is emitted
        // and no named event is sent.
        multimedia.urlAction?.let { url ->
            trackAction(multimedia.actionId, multimedia.parameters, multimedia.urlAction, mBoxName)
            mutableContentEvents.value = Event(Navigation.OpenUrlNavigation(url))
            eventName?.let { registerActionEvent(it) }
        }
    }

    fun onDiscardCortinilla() {
        registerActionEvent("MkCortinillaDescartar")
    }

    fun openUrl(url: String) {
        mutableContentEvents.value = Event(Navigation.OpenUrlNavigation(url))

    }

    /**
     * A null argument is ignored, so the previously loaded target stays in place.
     */
    fun onTargetLoaded(data: AdobeTarget?) {
        data?.let {
            targetData.value = data
            registerTargetEvents(data)
        }
    }

    private fun trackAction(
        actionID: String,
        targetParameters: Map<String, String>?,
        url: String?,
        mBoxName: String
    ) {
        targetDataLive.value?.let {
            // The analytics event needs both a non-null analyticsForTarget map on the loaded
            // target and a non-empty actionID; the map's own size is not checked here.
            it.analyticsForTarget?.takeIf { actionID.isNotEmpty() }?.let { event ->
                registerActionEvent(
                    actionID,
                    adobeTargetManager.getAdobeDataLayer(
                        actionID,
                        event,
                        url,
                        mBoxName
                    ).params,
                    BUSINESS
                )
            }
            // Parameter tracking uses the loaded target's mBoxName, not the mBoxName argument, and
            // runs only for a non-empty parameter map.
            targetParameters?.takeIf { targetParams -> targetParams.isNotEmpty() }?.let { params ->
                adobeTargetManager.trackEvent(it.mBoxName, params)
            }
        }
    }

    private fun registerTargetEvents(at: AdobeTarget) {
        at.onViewTargetParameters?.takeIf { targetCofig -> targetCofig.isNotEmpty() }?.let {
            adobeTargetManager.updateConfig(at)
        }
        at.analyticsForTarget?.takeIf { targetEvents -> targetEvents.isNotEmpty() }?.let {
            // The box name is passed as both the id and the box name, with no URL; the resulting
            // name and params go out as a BUSINESS screen event on viewModelScope.
            adobeTargetManager.getAdobeDataLayer(at.mBoxName, it, null, at.mBoxName)
                .let { eventData ->
                    registerScreenEvent(
                        viewModelScope,
                        SendScreenUseCase.ScreenParams(
                            eventData.name,
                            eventData.params,
                            BUSINESS
                        )
                    )
                }
        }

    }

    /**
     * Subclasses UiError, the first type parameter BaseViewModel gets here; OpenUrlNavigation
     * carries the URL the UI should open.
     */
    sealed class Navigation : UiError() {
        data class OpenUrlNavigation(val url: String) : Navigation()
    }
}
