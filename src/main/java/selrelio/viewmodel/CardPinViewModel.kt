/*
 * Drives a screen that either activates a card or requests its PIN, using a card number set once
 * through initialize and a CVV entered later. The request type chosen at initialization decides
 * which service submit calls and which analytics events trackInitialScreen sends. Each request
 * first publishes a Loading state. On success it emits a one-shot content event; on failure it
 * hands the error to handleError with a callback that sets the load state to Failed. initialize
 * must run before submit, publishCardNumber or trackInitialScreen, because those read lateinit
 * fields.
 */
package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.card.screens.CardScreenMapper
import app.errors.ErrorRetryPolicy
import app.banking.model.Result
import app.text.takeLastChars
import card.operations.AccountService
import card.operations.CardRequestPinUseCase
import ui.errordialog.Event

internal class CardPinViewModel(
    private val activateCardUC: AccountService,
    private val requestPinCardUC: CardRequestPinUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<CardPinViewModel.ViewState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * type and cardNumber are set only by initialize, and ccv2 only by onCvvEntered; reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var type: RequestType
    private lateinit var cardNumber: String
    private lateinit var ccv2: String

    private val loadState = MutableLiveData<LoadState>()
    private val cardNumberData = MutableLiveData<String>()

    /**
     * Any type other than ACTIVATION goes to requestPin.
     */
    fun submit() {
        if (type == RequestType.ACTIVATION) {
            activateCardNumber()
        } else {
            requestPin()
        }
    }

    fun getCardNumber(): LiveData<String> = cardNumberData

    fun getLoadState(): LiveData<LoadState> = loadState

    fun close() {
        mutableContentEvents.value = Event(ViewState.Close)
    }

    /**
     * Pushes the stored card number to observers and throws if initialize has not run.
     */
    fun publishCardNumber() {
        cardNumberData.value = cardNumber
    }

    /**
     * The CVV is stored before submitting, so whichever request runs sends the value just entered.
     */
    fun onCvvEntered(cvv: String) {
        ccv2 = cvv
        submit()
    }

    /**
     * A null metric is skipped without sending anything; a non-null one is sent with the BUSINESS
     * environment.
     */
    private fun trackMetric(metric: AnalyticsMetric?) {
        metric?.let {
            this.registerActionEvent(metric.name, metric.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    fun requestPin() {
        // Loading is published before the asynchronous call so the view can show progress. Failure
        // replaces it with Failed, while success leaves it at Loading and signals through a
        // content event instead.
        loadState.value = LoadState.Loading(type = RequestType.REQUEST)
        requestPinCardUC.invokeIn(viewModelScope, CardRequestPinUseCase.Params(cardNumber, ccv2)) { result ->
            when (result) {
                is Result.Success -> {
                    val phone = result.data.msisdn
                    // Only the last two digits of the phone number are shown; too short numbers are masked
                    if (phone.length >= 2) {
                        val lastDigits = phone.takeLastChars(2)
                        mutableContentEvents.value = Event(ViewState.ShowSuccessRequest(lastDigits))
                    } else {
                        mutableContentEvents.value = Event(ViewState.ShowSuccessRequest("**"))
                    }
                }
                is Result.Failure -> handleError(result.error) { loadState.value = LoadState.Failed }
            }
        }
    }

    fun activateCardNumber() {
        // Same flow as requestPin, but Loading carries ACTIVATION and success emits
        // ActivationSuccess with no payload.
        loadState.value = LoadState.Loading(type = RequestType.ACTIVATION)
        activateCardUC.invokeIn(viewModelScope, AccountService.ActivateParams(cardNumber, ccv2)) { result ->
            when (result) {
                is Result.Success -> mutableContentEvents.value = Event(ViewState.ActivationSuccess)
                is Result.Failure -> handleError(result.error) { loadState.value = LoadState.Failed }
            }
        }
    }

    /**
     * A true isCardActivation maps to ACTIVATION and a false one to REQUEST; calling this again
     * overwrites both fields.
     */
    fun initialize(initialData: InitialData) {
        type = if (initialData.isCardActivation) RequestType.ACTIVATION else RequestType.REQUEST
        cardNumber = initialData.cardNumber
    }

    fun trackInitialScreen() {
        if (type == RequestType.ACTIVATION) {
            trackMetric(CardScreenMapper.mapActivation("tarjeta_inicio_activacion"))
            registerScreenEvent("ActivacionTarjetaInicio")
        } else {
            trackMetric(CardScreenMapper.mapPinRequest("tarjeta_solicitud_pin"))
            registerScreenEvent("PeticionPinInicio")
        }
    }

    data class InitialData(val cardNumber: String, val isCardActivation: Boolean)

    /**
     * There is no success state here; success reaches the view only through content events.
     */
    sealed class LoadState {
        object Failed : LoadState()
        data class Loading(val type: RequestType) : LoadState()
    }

    enum class RequestType { ACTIVATION, REQUEST }

    /**
     * Each of these states is wrapped in a one-shot Event when it is emitted on
     * mutableContentEvents.
     */
    sealed class ViewState : BaseViewModel.UiError() {
        object Close : ViewState()
        object ActivationSuccess : ViewState()
        data class ShowSuccessRequest(val phoneLastDigits: String) : ViewState()
    }
}
