package app.fingerprint

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.biometric.ClearPreferencesA
import app.biometric.IsAutoLoginEnabled
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.biometric.ProcessSavePin
import app.biometric.SetFingerprintDialog
import app.errors.ErrorRetryPolicy
import app.pin.PinCompleteListener
import app.ui.util.joinPin
import app.usecase.base.StringParamUseCase
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import ui.errordialog.Event
import usecases.CounterUseCase
import usecases.UseCase.UseCaseEmpty

/**
 * Drives fingerprint setup. Every screen change goes through navigate, so the one-time content
 * event and the onboarding screen analytics stay together.
 */
open class FingerprintViewModel(
    private val fingerprintUtils: FingerprintUtils,
    private val processSavePin: ProcessSavePin,
    registerActionEvent: SendEventUseCase,
    private val registerScreenEvent: SendScreenUseCase,
    private val isDeviceReadyForFingerprintAuth: IsDeviceReadyForFingerprintAuth,
    private val getSessionPin: StringParamUseCase,
    private val setFingerprintLogin: ClearPreferencesA,
    private val setFingerprintDialog: SetFingerprintDialog,
    private val isOnboardingCompleted: IsAutoLoginEnabled,
    getPinLengthUC: CounterUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
) : BaseViewModel<FingerprintState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
), PinCompleteListener {
    /**
     * Latest digits from onPinChanged. checkPinMatches reads them later, so they must be stored
     * before it runs.
     */
    private var pinDigits = listOf<Int>()

    /**
     * Set by the screen that shows fingerprint login as already configured (the delete screen), so
     * the flow knows it started from a configured device.
     */
    var configured = false

    private val _pinLength = MutableLiveData<Int>()
    val pinLength: LiveData<Int>
        get() = _pinLength

    var pinSuccess = MutableLiveData<Event<Boolean>>()

    internal fun emitPinSuccess() {
        pinSuccess.value = Event(true) // true = success
    }

    var pinMismatch = MutableLiveData<Event<Boolean>>()

    /**
     * Both lookups are asynchronous. The availability check can navigate before the PIN length
     * arrives.
     */
    init {
        checkFingerprintAvailability()
        getPinLengthUC.invokeIn(viewModelScope, UseCaseEmpty()) { getFixedPinLength ->
            val fixedPinLength = (getFixedPinLength as? Result.Success)?.data
            // pinLength is set only on success. Otherwise it keeps no value and observers receive
            // nothing.
            if (fixedPinLength != null) {
                _pinLength.value = fixedPinLength
            }
        }
    }

    fun onCancel() {
        navigate(FingerprintState.FingerprintCanceled(false))
    }

    fun onRetry() {
        navigate(
            FingerprintState.FingerprintNotConfigured(false)
        )
    }

    /**
     * The stored preference and the stored fingerprint are both cleared. Navigation does not wait
     * for the preference call to finish.
     */
    fun onDisableFingerprint() {
        setFingerprintLogin.invokeIn(viewModelScope,ClearPreferencesA.EnabledParams(false))

        fingerprintUtils.clearFingerprint()
        navigate(
            FingerprintState.FingerprintStart(false, true)
        )
    }

    /**
     * Saves the session PIN together with the authentication result. If the PIN cannot be read,
     * nothing is saved and the screen stays where it is.
     */
    fun onCryptoResult(result: BiometricPrompt.AuthenticationResult) {
        getSessionPin.invokeIn(viewModelScope, UseCaseEmpty()) { sessionPin ->
            val pin = (sessionPin as? Result.Success)?.data
            if (pin != null) {
                processSavePin.invokeIn(viewModelScope, ProcessSavePin.SavePinParams(pin, result))
                setFingerprintDialog.invokeIn(viewModelScope, SetFingerprintDialog.Params(false))
                navigate(
                    FingerprintState.FingerprintSetupCompleted(true)
                )
            }
        }

    }

    fun checkOnboarding() {
        isOnboardingCompleted.invokeIn(viewModelScope, UseCaseEmpty()) { task ->
            val onboardingEnabled = (task as? Result.Success)?.data ?: false
            if (onboardingEnabled) {
                navigate(FingerprintState.FingerprintFinish(false))
            } else {
                navigate(FingerprintState.LaunchOnboarding(false))
            }
        }
    }

    fun onSkip() {
        navigate(FingerprintState.FingerprintPin(true))
    }

    /**
     * The state event is emitted first. The screen is logged only for FingerprintStart while
     * onboarding is not completed. Each call makes its own onboarding lookup.
     */
    fun navigate(fingerprintNavigation: FingerprintState) {
        mutableContentEvents.value = Event(fingerprintNavigation)
        isOnboardingCompleted.invokeIn(viewModelScope,UseCaseEmpty()){ task ->
            val onboardingEnabled = (task as? Result.Success)?.data ?: false
            if(!onboardingEnabled){
                when(fingerprintNavigation){
                    is FingerprintState.FingerprintStart -> {
                        registerScreenEvent.invokeIn(viewModelScope, SendScreenUseCase.ScreenParams("PermisosOnboardingBiometria"))
                    }
                    else -> {}
                }
            }
        }
    }

    fun onNext() {
        navigate(
            FingerprintState.FingerprintPinError(true)
        )
    }

    fun onLater() {
        setVisible(true)
    }


    /**
     * Every change is stored, but the PIN is checked only once it is complete.
     */
    override fun onPinChanged(incomingPin: List<Int>, isComplete: Boolean) {
        pinDigits = incomingPin // Store the entered PIN digits

        // Check if the PIN has reached its full length
        if (isComplete) {
            checkPinMatches()
        }
    }
    /**
     * A configured device leads to FingerprintDelete. A false result or a failed check leads to
     * FingerprintStart, which carries the onboarding flag.
     */
    fun checkFingerprintAvailability(){
        isDeviceReadyForFingerprintAuth.invokeIn(viewModelScope, UseCaseEmpty()){ flow ->
            if (flow is Result.Success && flow.data) {
                navigate(FingerprintState.FingerprintDelete(false))
            } else {
                isOnboardingCompleted.invokeIn(viewModelScope, UseCaseEmpty()){ task ->
                    val onboardingEnabled = (task as? Result.Success)?.data ?: false
                    navigate(FingerprintState.FingerprintStart(false, onboardingEnabled))
                }

            }
        }
    }
    /**
     * The session PIN is compared with the digits joined by joinPin. Any difference, including a
     * failed read, raises pinMismatch instead of navigating.
     */
    fun checkPinMatches() {
        getSessionPin.invokeIn(viewModelScope, UseCaseEmpty()){ task ->
            val sessionPin = (task as? Result.Success)?.data
            if (sessionPin == pinDigits.joinPin()) {
                navigate(
                    FingerprintState.FingerprintSetup(true)
                )
            } else {
                pinMismatch.value = Event(true)
            }
        }

    }

}
