/*
 * Drives the change-email screens: it checks the typed address, asks the backend to change or
 * resend, then confirms the received code. Every request uses the last email passed to
 * onEmailChanged, or the one supplied in vo before any typing. Navigation outcomes go out as
 * one-shot Event values through mutableContentEvents, and progress goes through setLoading or
 * loading. A backend report of invalid input raises invalidDataFlag instead of navigating. The
 * init block picks the first state from vo.goToValidate.
 */
package app.profile.email

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.screens.TrackingScreens
import analytics.tracking.AnalyticsMetric
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.auth.ActivateUseCase
import app.auth.AuthenticateUseCase
import app.banking.model.ActionTarget
import app.banking.model.Result
import app.email.ChangeEmailConfirmationRequest
import app.email.ChangeEmailRequest
import app.email.ChangeEmailState as ChangeEmailVo
import app.email.OtpConfig
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.util2.TextHelper
import ui.errordialog.Event

class ChangeEmailViewModel(
    private val vo: ChangeEmailVo,
    private val changeEmailUC: ActivateUseCase,
    private val changeEmailConfirmationUC: AuthenticateUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ChangeEmailViewModel.ChangeEmailState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Starts empty when vo has no address; onEmailChanged replaces it, and mask, change and
     * confirmation all read it at call time.
     */
    private var currentEmail: String = vo.emailToValidate ?: ""

    /**
     * Starts false even when vo supplies an address, so canSubmit stays false until onEmailChanged
     * runs.
     */
    private val _isEmailValid = MutableLiveData(false)
    val isEmailValid: LiveData<Boolean> get() = _isEmailValid

    /** Whether the typed address may be sent: [isEmailValid], under the name the input screen reads. */
    val canSubmit: LiveData<Boolean> get() = isEmailValid

    private val _maskedEmail = MutableLiveData<String>()
    val maskedEmail: LiveData<String> get() = _maskedEmail

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _invalidDataFlag = MutableLiveData<Boolean>()
    val invalidDataFlag: LiveData<Boolean> get() = _invalidDataFlag

    /** [invalidDataFlag] under the name the confirmation screen reads. */
    val invalidData: LiveData<Boolean> get() = invalidDataFlag

    private val _userInfo = MutableLiveData<OtpConfig>()
    val userInfo: LiveData<OtpConfig> get() = _userInfo

    init {
        // A null goToValidate counts as false; GoToConfirm(true) asks the screen to clear its back
        // stack on the way to confirmation.
        mutableContentEvents.value =
            if (vo.goToValidate == true)
                Event(ChangeEmailState.GoToConfirm(true))
            else Event(ChangeEmailState.Unverified)
    }

    fun loadUserInfo() {
        // Masks whatever currentEmail holds at the moment of the call, so calling it before typing
        // shows the address from vo.
        val maskedEmail = TextHelper.maskEmail(currentEmail)
        _maskedEmail.value = maskedEmail
        _userInfo.value = vo.otpConfig
    }

    fun requestEmailChange() {
        // Progress here goes through the base class setLoading with the step-one text resource,
        // not through loading.
        setLoading(
            true,
            CodeRange(4, vo.step1LoadingTextRes)
        )
        // The second argument is false here and true in resendValidation; nothing else separates
        // the two requests.
        val request = ChangeEmailRequest(currentEmail, false)
        changeEmailUC.invokeIn(viewModelScope, request) { result ->
            when (result) {
                is Result.Success -> mutableContentEvents.value = Event(ChangeEmailState.ResendSent)
                is Result.Failure -> handleError(result.error)
            }
            // Runs after either outcome, so loading is turned off even when handleError has been
            // called.
            setLoading(false)
        }
    }

    fun dismissConfirmation() {
        mutableContentEvents.value = Event(ChangeEmailState.Dismissed)
    }

    fun resendValidation() {
        registerActionEvent("PerfilCambioEmailReenviarValidación")
        // The resend path reports progress only through loading; on success it emits no event.
        _loading.value = true
        val request = ChangeEmailRequest(currentEmail, true)
        changeEmailUC.invokeIn(viewModelScope, request) { result ->
            _loading.value = false
            if (result is Result.Failure)
                handleChangeFailure(result)
        }
    }

    fun chooseValidateNow(validateNow: Boolean) {
        if (validateNow)
            // Validating now keeps the back stack, unlike the GoToConfirm(true) sent from init.
            mutableContentEvents.value = Event(ChangeEmailState.GoToConfirm(false))
        else {
            registerActionEvent("PerfilCambioEmailValidarMasTarde")
            mutableContentEvents.value = Event(ChangeEmailState.Dismissed)
        }
    }

    fun confirmCode(code: String) {
        _loading.value = true
        // The code is sent together with currentEmail, so an address edited after the request
        // would be confirmed instead.
        val request = ChangeEmailConfirmationRequest(currentEmail, code)
        changeEmailConfirmationUC.invokeIn(viewModelScope, request) { result ->
            _loading.value = false
            when (result) {
                is Result.Success -> mutableContentEvents.value = Event(ChangeEmailState.CodeConfirmed)
                is Result.Failure -> handleChangeFailure(result)
            }
        }
    }

    fun onEmailChanged(email: String) {
        // The address is stored even when it fails the pattern; only isEmailValid reflects the
        // check.
        _isEmailValid.value = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        currentEmail = email
    }

    fun openPersonalArea() {
        // Both tracking methods tag their screen with Environment.BUSINESS; only the screen
        // configuration differs.
        val trackingInfo = TrackingScreens.INSTANCE.emailEntryConfig()
        registerScreenEvent(
            trackingInfo.name,
            trackingInfo.params,
            AnalyticsMetric.Environment.BUSINESS
        )
    }

    fun openBusinessArea() {
        val trackingInfo = TrackingScreens.INSTANCE.emailValidationConfig()
        registerScreenEvent(
            trackingInfo.name,
            trackingInfo.params,
            AnalyticsMetric.Environment.BUSINESS
        )
    }

    // Invalid input reported by the backend is flagged at once; other errors go through the common handler first.
    private fun handleChangeFailure(result: Result.Failure) {
        val e = result.error
        // The safe cast yields null for errors that are not ActionTarget or carry no RESULTADO
        // entry, which sends them to the else branch.
        val backErrorValue = (e as? ActionTarget)?.data?.get("RESULTADO")
        if (backErrorValue == "KO_DATOS_ENTRADA_INCORRECTOS") {
            _invalidDataFlag.value = true
        } else handleError(result.error) { _invalidDataFlag.value = true }
    }

    /**
     * The states extend UiError so they can travel as content events; only GoToConfirm carries
     * data.
     */
    sealed class ChangeEmailState : UiError() {
        object Unverified : ChangeEmailState()

        data class GoToConfirm(val clearBackStack: Boolean = false) : ChangeEmailState()

        object Dismissed : ChangeEmailState()

        object ResendSent : ChangeEmailState()

        object CodeConfirmed : ChangeEmailState()
    }

}
