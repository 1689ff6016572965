/*
 * Runs a device provisioning flow through LiveData: the view writes the card number and access
 * PIN, verifyAccessPin identifies them, checkProvisionCode checks the OTP, and continueProvision
 * performs a second factor. verifyAccessPin stores the init response and moves to ShowPinSuccess
 * on success, or counts failures into pinState. checkProvisionCode turns the save-result outcome
 * into a resultState value. Screen changes go through the inherited mutableContentEvents, while
 * PIN and result progress use their own LiveData. Results and screen changes are wrapped in Event
 * so they are consumed once, whereas pinState holds a plain value that a returning observer
 * receives again.
 */
package provision2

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
import app.base.ProvisionInitData
import app.base.ProvisionInitResponse
import app.banking.model.ActionTarget
import app.banking.model.Result
import app.domain.usecase.PerformProvisionInitUC
import app.domain.usecase.SaveProvisionResultUC
import app.errors.ErrorRetryPolicy
import app.intents.factory.IntentFactory
import app.session.SessionSettings
import app.usecase5.PerformParticularSecondFactor
import provisioning.ui.ProvisioningScreenMapper
import provision.enterprise.usecase.PerformEnterpriseSecondFactor
import ui.errordialog.Event
import usecases.UseCase

/**
 * Only the use cases, session settings and intent factory are kept here; the analytics, session
 * and error-policy dependencies go to BaseViewModel, whose registerActionEvent,
 * registerScreenEvent and handleError are called below.
 */
class ProvisionViewModel constructor(
    val provisionInitUC: PerformProvisionInitUC,
    private val performProvisionCheckUC: SaveProvisionResultUC,
    private val performParticularSecondFactor: PerformParticularSecondFactor,
    private val performEnterpriseSecondFactor: PerformEnterpriseSecondFactor,
    val provisionProvider: SessionSettings,
    registerActionEvent: SendEventUseCase,
    private val provisionIntentProvider: IntentFactory,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ProvisionViewModel.ProvisionViewState, BaseViewModel.UiEvent>(
    errorHandler = errorHandler,
    clearCacheSessionUC = clearCacheSessionUC,
    isSessionExpiredUC = isSessionExpiredUC,
    isLoggedUC = isLoggedUC,
    registerActionEvent = registerActionEvent,
    registerScreenEvent = registerScreenEvent,
) {

    /**
     * These are screen-level states, emitted as Event values on mutableContentEvents;
     * NavigateToRecoveryPin carries the intent factory and a needHelp flag for the view to
     * navigate with.
     */
    sealed class ProvisionViewState : BaseViewModel.UiError() {
        object ShowInitial : ProvisionViewState()
        object ShowHelp : ProvisionViewState()
        object ShowSmsHelp : ProvisionViewState()
        object ShowWebHelp : ProvisionViewState()
        object ShowRetry : ProvisionViewState()
        object ShowPinSuccess : ProvisionViewState()
        object ShowSecondFactor : ProvisionViewState()
        data class NavigateToRecoveryPin(
            val provisionIntentProvider: IntentFactory,
            val needHelp: Boolean
        ) : ProvisionViewState()
    }

    /**
     * These are PIN-step states, held without an Event wrapper, so the last state is redelivered
     * to any new observer.
     */
    sealed class ProvisionPinState {
        object PinIdle : ProvisionPinState()
        object PinVerifying : ProvisionPinState()
        object PinBlocked : ProvisionPinState()
        object PinError : ProvisionPinState()
        object PinForgot : ProvisionPinState()
    }

    /**
     * These are provisioning outcomes, each posted as a one-shot Event on resultState.
     */
    sealed class ProvisionResultState {
        object ResultLoading : ProvisionResultState()
        object ResultProcessing : ProvisionResultState()
        data class OpenBetaManager(val betaOn: Boolean) : ProvisionResultState()
        object ResultInvalidData : ProvisionResultState()
        object ResultCompleted : ProvisionResultState()
        data class SmsReceivedState(val otpValue: String) : ProvisionResultState()
    }

    /**
     * This counts failed identifications for the ViewModel's lifetime and is only ever
     * incremented: the first failure (1) gives PinError, and the second and every later one give
     * PinBlocked.
     */
    private var failedAttempts: Int = 0

    /**
     * The card number and PIN are handed out as MutableLiveData through getCardNumber/getSubtitle
     * and getAccessPin/getTitle, so the view writes the entered values; readers substitute "" when
     * they are unset.
     */
    private val cardNumber: MutableLiveData<String> = MutableLiveData()
    private val accessPIN: MutableLiveData<String> = MutableLiveData()
    private val summary: MutableLiveData<String> = MutableLiveData()
    private val enabledState: MutableLiveData<Boolean> = MutableLiveData()
    private val actionEvent: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * This is set only by a successful verifyAccessPin; getMaskedCardNumber reads its MSISDN.
     */
    private val identificationResult: MutableLiveData<ProvisionInitResponse> = MutableLiveData()
    private val pinState: MutableLiveData<ProvisionPinState> = MutableLiveData()
    private val resultState: MutableLiveData<Event<ProvisionResultState>> = MutableLiveData()

    init {
        // The summary is built once from the session settings at construction, so later changes to
        // those settings are not reflected.
        summary.value = "${provisionProvider.alias} ${provisionProvider.environment} ${provisionProvider.url}"
        mutableContentEvents.value = Event(ProvisionViewState.ShowInitial)
    }

    /**
     * Loading stays on until the chosen use case's callback switches it off; debug mode selects
     * the enterprise variant.
     */
    fun continueProvision() {
        setLoading(true)
        if (provisionProvider.isDebugMode) performEnterpriseSecondFactor()
        else performParticularSecondFactor()
    }

    private fun handleProvisionCheckResponse(provisionCheckResponse: ProvisionInitData?) {
        // A null response or any result other than "OK" posts ResultInvalidData.
        if (provisionCheckResponse != null && provisionCheckResponse.result == "OK") {
            // Only an explicit betaAllowed of false opens the beta manager; null or true both
            // complete, so betaAllowed=null gives ResultCompleted.
            if (provisionCheckResponse.betaAllowed != null && provisionCheckResponse.betaAllowed != true) {
                resultState.postValue(
                    Event(
                        ProvisionResultState.OpenBetaManager(
                            provisionCheckResponse.clientId as Boolean
                        )
                    )
                )
            } else {
                resultState.postValue(Event(ProvisionResultState.ResultCompleted))
            }
        } else {
            resultState.postValue(Event(ProvisionResultState.ResultInvalidData))
        }
    }

    /**
     * This returns to PinIdle from PinError only, so a PinBlocked or PinVerifying state is left in
     * place.
     */
    fun clearPinError() {
        if (pinState.value == ProvisionPinState.PinError) {
            pinState.value = ProvisionPinState.PinIdle
        }
    }

    fun getAccessPin(): MutableLiveData<String> = accessPIN

    fun getCardNumber(): MutableLiveData<String> = cardNumber

    fun getSummary(): LiveData<String> = summary

    /**
     * The lambda's cardNumber is the MSISDN, not the field; for "600123456" and 4 digits, length 9
     * > 4 gives substring(5, 9) = "3456", and a missing response or MSISDN gives "".
     */
    fun getMaskedCardNumber(numberDigits: Int): String =
        identificationResult.value?.MSISDN?.let { cardNumber ->
            if (cardNumber.length > numberDigits) {
                cardNumber.substring(cardNumber.length - numberDigits, cardNumber.length)
            } else {
                cardNumber
            }
        } ?: ""

    /** [getMaskedCardNumber] under the name the code step's hint reads: the msisdn's last digits. */
    fun getHintValue(numberDigits: Int): String = getMaskedCardNumber(numberDigits)

    fun getResultState(): LiveData<Event<ProvisionResultState>> = resultState

    fun getPinState(): LiveData<ProvisionPinState> = pinState

    fun getEnabledState(): LiveData<Boolean> = enabledState

    fun getActionEvent(): LiveData<Event<String>> = actionEvent

    /**
     * This posts ShowHelp, and it is the success ending of both second-factor calls.
     */
    fun showLoggedIn() {
        mutableContentEvents.postValue(Event(ProvisionViewState.ShowHelp))
    }

    fun showHelp() {
        mutableContentEvents.postValue(Event(ProvisionViewState.ShowWebHelp))
    }

    fun showFirstFactorHelp() {
        mutableContentEvents.postValue(Event(ProvisionViewState.ShowSecondFactor))
    }

    /**
     * ResultLoading is posted first, then navigation with needHelp = true, and the help analytics
     * event is sent last.
     */
    fun onNeedHelp() {
        resultState.postValue(Event(ProvisionResultState.ResultLoading))
        mutableContentEvents.postValue(
            Event(
                ProvisionViewState.NavigateToRecoveryPin(
                    provisionIntentProvider, needHelp = true
                )
            )
        )
        registerActionEvent(EVENT_USER_HELP)
    }

    /**
     * This is the same navigation with needHelp = false, but it is set synchronously with value
     * and posts no loading state or analytics event.
     */
    fun showWeltaNex() {
        mutableContentEvents.value =
            Event(ProvisionViewState.NavigateToRecoveryPin(provisionIntentProvider, needHelp = false))
    }

    /**
     * Only the two known actions are mapped to analytics names and tracked; any action string,
     * known or not, is still forwarded on actionEvent, e.g. ACTION_FIND_OUT_MORE sends
     * "ProvisionQuieroSaberMas" and then emits the action.
     */
    fun onActionTriggered(action: String) {
        when (action) {
            ACTION_FIND_OUT_MORE -> "ProvisionQuieroSaberMas"
            ACTION_REGISTER_EVENT -> "ProvisionNoTengoBM"
            else -> null
        }?.let { registerActionEvent(it) }
        actionEvent.value = Event(action)
    }

    fun onSmsReceived(otpValue: String) {
        resultState.postValue(
            Event(
                ProvisionResultState.SmsReceivedState(
                    otpValue
                )
            )
        )
    }

    /**
     * The two second-factor methods differ only in the use case and its empty-params type; both
     * clear loading before handling the result.
     */
    fun performEnterpriseSecondFactor() {
        performEnterpriseSecondFactor.invoke(viewModelScope, UseCase.UseCaseEmpty()) { result ->
            setLoading(false)
            if (result is Result.Failure) handleError(result.error) else showLoggedIn()
        }
    }

    fun performParticularSecondFactor() {
        performParticularSecondFactor.invoke(viewModelScope, UseCase.Empty()) { result ->
            setLoading(false)
            if (result is Result.Failure) handleError(result.error) else showLoggedIn()
        }
    }

    fun showRetryState() {
        mutableContentEvents.value = Event(ProvisionViewState.ShowRetry)
    }

    /**
     * ResultProcessing is posted before the call so the view shows progress; the card number comes
     * from the bound field, with "" if it is unset.
     */
    fun checkProvisionCode(codeOTP: String) {
        resultState.postValue(Event(ProvisionResultState.ResultProcessing))
        performProvisionCheckUC(
            viewModelScope,
            SaveProvisionResultUC.Params(
                cardNumber.value ?: "", codeOTP
            )
        ) { result ->
            if (result is Result.Success) {
                handleProvisionCheckResponse(result.data)
            } else if (result is Result.Failure) {
                // A screen metric is registered only when the mapper returns one for this key.
                ProvisioningScreenMapper.INSTANCE.toProvisioningScreen("error_autenticacion")?.let { metric ->
                    registerScreenEvent(metric.name, metric.params, AnalyticsMetric.Environment.BUSINESS)
                }
                // Wrong input data is reported directly as invalid, any other error goes through the generic handler
                val resultCode = (result.error as? ActionTarget)?.data?.get("RESULTADO")
                if (resultCode == "KO_DATOS_ENTRADA_INCORRECTOS") {
                    resultState.postValue(Event(ProvisionResultState.ResultInvalidData))
                } else {
                    // handleError receives a block that posts ResultInvalidData; when that block
                    // runs is up to BaseViewModel.
                    handleError(result.error) {
                        resultState.postValue(Event(ProvisionResultState.ResultInvalidData))
                    }
                }
            }
        }
    }

    fun verifyAccessPin() {
        // The use case is invoked inside also, before PinVerifying is assigned, so the order
        // depends on the callback arriving after this assignment; otherwise its pinState value
        // would be replaced.
        pinState.value = ProvisionPinState.PinVerifying.also {
            provisionInitUC(
                viewModelScope,
                PerformProvisionInitUC.InitParams(cardNumber.value ?: "", accessPIN.value ?: "")
            ) { result ->
                if (result is Result.Success) {
                    // On success, pinState is left as PinVerifying and the stored response feeds
                    // the masked-number hint on the next screen.
                    identificationResult.postValue(result.data)
                    mutableContentEvents.value = (Event(ProvisionViewState.ShowPinSuccess))
                } else if (result is Result.Failure) {
                    // Failures register an identification-error screen metric whenever the mapper
                    // returns one; this happens even when the error is null.
                    ProvisioningScreenMapper.INSTANCE.toProvisioningScreen("error_identificacion")?.let { metric ->
                        registerScreenEvent(metric.name, metric.params, AnalyticsMetric.Environment.BUSINESS)
                    }
                    val error = result.error
                    // A failure with a null error leaves pinState and the attempt counter
                    // unchanged.
                    if (error != null) {
                        val message = "Ha habido un error => ${error.type}"
                        failedAttempts++
                        pinState.value =  if (failedAttempts > 1) ProvisionPinState.PinBlocked else ProvisionPinState.PinError
                    }
                }
            }
        }
    }

    /**
     * Back on the screen of the completed provisioning: the device is registered, so instead of
     * going back through the steps the flow hands over to the session start and the provisioning
     * screen closes (ShowWebHelp).
     */
    fun onBackPressed() {
        showHelp()
    }

    /**
     * postValue lets this and showForgotPin be called from a background thread; the state arrives
     * on the main thread later.
     */
    fun resetPinState() {
        pinState.postValue(ProvisionPinState.PinIdle)
    }

    fun showForgotPin() {
        pinState.postValue(ProvisionPinState.PinForgot)
    }

    fun showSmsHelpScreen() {
        // The SMS-help analytics event is sent inside also, before the screen event is assigned.
        mutableContentEvents.value = Event(ProvisionViewState.ShowSmsHelp).also {
            registerActionEvent(EVENT_SMS_HELP)
        }
    }

    /** The code step's action text (no SMS received): the SMS help. */
    fun onActionTextClick() = showSmsHelpScreen()

    /* The provisioning step bindings' names: ProvisionStatus's two inputs (the PIN, the card number),
       RegisterButtons' text (the summary) and buttons (the action event; the secondary ends as back does). */
    fun getTitle(): MutableLiveData<String> = accessPIN
    fun getSubtitle(): MutableLiveData<String> = cardNumber
    fun getMessage(): LiveData<String> = summary
    fun sendEvent(action: String) = onActionTriggered(action)
    fun onSecondaryButtonClick() = onBackPressed()

    /**
     * The EVENT_ values are analytics event names, and the ACTION_ values are the action keys that
     * onActionTriggered recognizes.
     */
    companion object {
        const val EVENT_USER_HELP = "ProvisionAyudaUsuario"
        const val ACTION_FIND_OUT_MORE = "ProvisionViewModel.FindOutMore"
        const val ACTION_REGISTER_EVENT = "ProvisionViewModel.RegisterEvent"
        const val EVENT_SMS_HELP = "ProvisionAyudaSMS"
    }
}
