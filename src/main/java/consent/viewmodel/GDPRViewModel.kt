/*
 * Drives a consent flow in which a starting ConsentResult either opens the campaign screen at once
 * or first runs a consult use case, whose result then opens the consents or campaign screen.
 * Screen changes go out as one-shot Event values on the inherited mutableContentEvents, while the
 * update use case reports its progress on the separate loadingLiveData stream. postNavigation is
 * the hub: the ConsentState it gets either picks a fragment to open or starts the update request.
 * Both use cases are collected in viewModelScope, so their work is cancelled when the view model
 * is cleared.
 */
package consent.viewmodel

import analytics.IsEnabledUseCase
import analytics.CheckFlagUseCase
import analytics.VoidUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.banking.model.ViewState
import app.callbacks.LoadingStepsVO
import app.consent.ConsentOption
import app.consent.ConsultAdvertisingResponse
import app.consent2.ConsentResult
import app.consent2.ConsentState
import app.consent2.Range
import app.errors.ErrorRetryPolicy
import app.gdpr.GdprScreens
import androidx.lifecycle.viewModelScope
import app.loading.CodeRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import globalposition.usecase.LoadDetailUseCase
import globalposition.usecase.LoadItemsUseCase
import kotlinx.coroutines.launch
import product.mapper.toUpdateRequest
import ui.errordialog.Event
import usecases.FlowUseCase

/**
 * The constructor's gdprInit is kept so retryInit can replay the first routing decision; the
 * analytics, session and error collaborators are handed straight to BaseViewModel.
 */
class GDPRViewModel(
    private val gdprInit: ConsentResult,
    private val consultGDPRAdvertisingUC: LoadItemsUseCase,
    private val updateGDPRAdvertisingUC: LoadDetailUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) :
    BaseViewModel<GDPRViewModel.UiState, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {

    /**
     * Set to the data of each successful consult; it stays null until a consult succeeds.
     */
    private var consultResponse: ConsultAdvertisingResponse? = null
    /**
     * Kept private and mutable so only this class posts loading steps; the view observes the
     * read-only loadingLiveData.
     */
    private val loadingStepsState: MutableLiveData<Event<LoadingStepsVO>> = MutableLiveData()
    val loadingLiveData: LiveData<Event<LoadingStepsVO>>
        get() = loadingStepsState

    /**
     * A CampaignResult already carries its advertising response and needs no request, while
     * NoConsent and Unknown must fetch one first.
     */
    fun handleGdprInit(gdprInit: ConsentResult) {
        when (gdprInit) {
            is ConsentResult.CampaignResult ->
                emitOpenCampaign(gdprInit.consultAdvertisingResponse)

            is ConsentResult.NoConsent, is ConsentResult.Unknown ->
                onExecuteGDPRConsultAdvertising(gdprInit)
        }
    }

    private fun routeOpenConsents(consultAdvertisingResponse: ConsultAdvertisingResponse) {
        postNavigation(ConsentState.Consents(consultAdvertisingResponse))
    }

    private fun emitOpenCampaign(consultAdvertisingResponse: ConsultAdvertisingResponse) {
        postNavigation(ConsentState.CampaignConsent(consultAdvertisingResponse))
    }

    /**
     * Only CampaignConsent, Consents and ConfirmConsents emit a UiState; Update starts a network
     * request instead, and any other ConsentState falls through every branch and does nothing.
     */
    fun postNavigation(continueVO: ConsentState) {
        if (continueVO is ConsentState.CampaignConsent) mutableContentEvents.setValue(
            Event(UiState.OpenCampaignFragment(continueVO.consultAdvertisingResponse))
        ) else if (continueVO is ConsentState.Consents)
            mutableContentEvents.setValue(Event(UiState.OpenConsentsFragment(continueVO.consultAdvertisingResponse)))
        else if (continueVO is ConsentState.Update)
            onExecuteGDPRUpdateAdvertising(continueVO.consultAdvertisingResponse, continueVO.tag)
        else if (continueVO is ConsentState.ConfirmConsents)
            mutableContentEvents.setValue(Event(UiState.OpenConfirmConsentsFragment(continueVO.consultAdvertisingResponse)))
    }

    /**
     * Replays the constructor's gdprInit, not the value last passed to handleGdprInit.
     */
    fun retryInit() {
        handleGdprInit(gdprInit)
    }

    /**
     * Only a Completed step resets the screen to Idle and logs the end screen; Loading and Error
     * steps are ignored here.
     */
    fun onLoadingStepsDone(loadingStepsVO: LoadingStepsVO) {
        if (loadingStepsVO is LoadingStepsVO.Completed) {
            mutableContentEvents.setValue(Event(UiState.Idle))
            registerScreenEvent("PermisosGDPRFin")
        }
    }

    fun resetState() {
        mutableContentEvents.setValue(Event(UiState.Idle))
    }

    /**
     * The original gdprInit is passed in because the Success branch needs it to choose which
     * screen to open.
     */
    private fun onExecuteGDPRConsultAdvertising(gdprInit: ConsentResult) {
        viewModelScope.launch {
            consultGDPRAdvertisingUC(FlowUseCase.Empty()).collect { it ->
                when (it) {
                    is app.banking.model.ViewState.Failure -> handleError(it.cause) { mutableContentEvents.setValue(Event(UiState.Idle)) }
                    is app.banking.model.ViewState.Loading -> setLoading(showLoading = true, loadingParams = CodeRange(4))
                    is app.banking.model.ViewState.Success -> {
                        consultResponse = it.data
                        // Unknown leads to the consents screen and NoConsent to the campaign
                        // screen, each with the freshly fetched response.
                        if (gdprInit is ConsentResult.Unknown) {
                            routeOpenConsents(it.data)
                        } else {
                            emitOpenCampaign(it.data)
                        }
                    }
                }
            }
        }
    }

    private fun onExecuteGDPRUpdateAdvertising(
        consultAdvertisingResponse: ConsultAdvertisingResponse,
        consentOption: ConsentOption
    ) {
        viewModelScope.launch {
            // The request is built from the consulted response plus the option the user chose,
            // which postNavigation takes from the Update state's tag.
            updateGDPRAdvertisingUC(
                consultAdvertisingResponse.toUpdateRequest(consentOption)
            ).collect {
                when (it) {
                    is app.banking.model.ViewState.Loading -> {
                        loadingStepsState.setValue(Event(LoadingStepsVO.Loading()))
                    }
                    is app.banking.model.ViewState.Failure -> {
                        // A failure becomes an Error step whose step and maxStep come from the
                        // first and second values of Range.Primary.
                        val range = Range.Primary
                        loadingStepsState.setValue(Event(LoadingStepsVO.Error(step = range.first, maxStep = range.second)))
                    }
                    is app.banking.model.ViewState.Success -> {
                        // A success uses Range.Secondary for its step numbers and takes the title
                        // and subtitle from the returned data.
                        val range = Range.Secondary
                        loadingStepsState.setValue(
                            Event(
                                LoadingStepsVO.Completed(
                                    step = range.first, maxStep = range.second, title = it.data.title, subtitle = it.data.subtitle,
                                    success = true
                                )
                            )
                        )
                        // The completion screen is logged as soon as the update succeeds, before
                        // onLoadingStepsDone logs the end screen.
                        val screen = GdprScreens.actualizacionCompletadaScreen()
                        registerScreenEvent(screen.name, screen.params, AnalyticsMetric.Environment.BUSINESS)
                    }
                }
            }
        }
    }

    /**
     * Idle clears whatever screen was shown; each Open state carries the advertising response that
     * the fragment it opens will display.
     */
    sealed class UiState : UiError() {
        object Idle : UiState()
        data class OpenCampaignFragment(val consultAdvertisingResponse: ConsultAdvertisingResponse) : UiState()
        data class OpenConfirmConsentsFragment(val consultAdvertisingResponse: ConsultAdvertisingResponse) : UiState()
        data class OpenConsentsFragment(val consultAdvertisingResponse: ConsultAdvertisingResponse) : UiState()
    }
}
