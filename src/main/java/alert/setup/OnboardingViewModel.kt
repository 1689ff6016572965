/*
 * Runs an onboarding sequence that checks fingerprint support first and notification permission
 * second. Each step is emitted as a one-shot OnboardingState event through mutableContentEvents.
 * checkFingerprint chains two use cases, starting the second inside the first's callback. It
 * stores both results in fields before it runs the caller's continuation, so every continuation
 * reads both answers. skipNotificationPrompt, set by markOnboardingSkipped, changes what
 * onContinueClicked and resolveNotificationState emit. loadAlertStatus turns fetched alert data
 * into FlowParams marked as an onboarding entry for the alert configuration screen.
 */
package alert.setup

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.biometric.ClearPinData
import app.biometric.IsDeviceConfiguredForFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.errors.ErrorRetryPolicy
import app.flow.FlowParams
import app.overview.usecase.FetchCardListUseCase
import ui.errordialog.Event
import usecases.NotificationPermissionUseCase
import usecases.UseCase3.UseCaseEmpty

/**
 * Sent as the screen name by saveOnboardingFlag.
 */
private const val KEY_ONBOARDING_ALREADY = "PermisosOnboardingYaConfigurado"

class OnboardingViewModel(
    registerActionEvent: SendEventUseCase,
    private val registerScreenEvent: SendScreenUseCase,
    private val isFingerprintAvailable: IsDeviceConfiguredForFingerprint,
    private val isFingerprintConfigured: IsDeviceReadyForFingerprintAuth,
    private val saveOnboardingCompleted: ClearPinData,
    private val areNotificationsEnabledUC: NotificationPermissionUseCase,
    private val getAlertStatusUC: FetchCardListUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase
) : BaseViewModel<OnboardingViewModel.OnboardingState, BaseViewModel.Navigation>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * False until markOnboardingSkipped sets it; nothing shown resets it.
     */
    private var skipNotificationPrompt = false
    /**
     * This field and the next hold the results of the latest checkFingerprint; any non-Success
     * result counts as false.
     */
    private var fingerprintAvailable = false
    private var fingerprintConfigured = false
    /**
     * Overwritten by resolveNotificationState before it is read.
     */
    private var notificationsEnabled = false

    init {
        // Assume notifications enabled initially
        notificationsEnabled = true
        // Start fingerprint flow
        checkFingerprint {
            // The fingerprint prompt appears only when the device supports fingerprints but has
            // none set up; otherwise the flow moves straight to notifications.
            if (fingerprintAvailable && !fingerprintConfigured) {
                mutableContentEvents.value = Event(OnboardingState.ShowFingerprintPrompt)
            } else {
                resolveNotificationState()
            }
        }
    }

    fun checkFingerprint(onComplete: (() -> Unit)?) {
        isFingerprintAvailable.invokeIn(viewModelScope, UseCaseEmpty()) { available ->
            fingerprintAvailable = (available as? Result.Success)?.data == true

            // Started only after the availability answer arrives, so the two fields are written in
            // order.
            isFingerprintConfigured.invokeIn(viewModelScope, UseCaseEmpty()) { configured ->
                fingerprintConfigured = (configured as? Result.Success)?.data == true
                // A null continuation just refreshes the two fields.
                onComplete?.invoke()
            }
        }
    }


    fun showErrorState() {
        mutableContentEvents.value = Event(OnboardingState.ShowError)
    }

    private fun updateNotificationsEnabled() {
        // Called synchronously, so the field is current for the check that follows.
        notificationsEnabled = areNotificationsEnabledUC(UseCaseEmpty())
    }

    // Resolves notification UI state
    private fun resolveNotificationState() {
        updateNotificationsEnabled()

        if (notificationsEnabled) {
            // The flag is true unless the user skipped the prompt earlier.
            mutableContentEvents.value = Event(OnboardingState.ShowNotificationEnabled(!skipNotificationPrompt))
        } else {
            mutableContentEvents.value = Event(OnboardingState.ShowNotificationsUnavailable)
        }
    }

    fun checkFingerprintAndContinue() {
        checkFingerprint { resolveNotificationState() }
    }

    /**
     * NavigateNext is emitted once the use case calls back, whatever its result.
     */
    fun saveOnboardingDone() {
        saveOnboardingCompleted.invokeIn(viewModelScope, UseCaseEmpty()) {
            mutableContentEvents.value = Event(OnboardingState.NavigateNext)
        }
    }

    /**
     * Success opens the configuration screen and Redirect shows an error; any other result emits
     * nothing.
     */
    fun loadAlertStatus() {
        getAlertStatusUC.invokeIn(viewModelScope, UseCaseEmpty(), onResult = {
            if (it is Result.Success) {
                val response = it.data

                // addAlert is false and isOnboardingEntry is true, so the configuration screen
                // opens in onboarding mode.
                mutableContentEvents.value = Event(
                    OnboardingState.ShowNotificationConfig(
                        FlowParams(/* basicData = */ response.basicData,
                            /* contractData = */ response.contractData,
                            /* fac = */ response.facData,
                            /* alertsList = */ response.alerts,
                            /* addAlert = */ false,
                            /* isOnboardingEntry = */ true
                        )
                    )
                )
            } else if (it is Result.Redirect) {
                mutableContentEvents.value = Event(OnboardingState.ShowError)
            }
        })
    }

    /**
     * The screen event is only started, and NavigateHome is emitted without waiting for it.
     */
    fun finishOnboarding() {
        saveOnboardingFlag()
        mutableContentEvents.value = Event(OnboardingState.NavigateHome)
    }

    /**
     * Fingerprint support is checked again first. Success finishes onboarding when fingerprints
     * are configured or not supported; supported but unconfigured, or success false, shows an
     * error.
     */
    fun onFingerprintResult(success: Boolean) {
        checkFingerprint {
            when {
                fingerprintAvailable &&
                        fingerprintConfigured &&
                        success -> finishOnboarding()

                !fingerprintAvailable &&
                        success -> finishOnboarding()

                else -> mutableContentEvents.value = Event(OnboardingState.ShowError)
            }
        }
    }

    /**
     * Continuing resolves notifications only after the prompt was skipped; otherwise it shows an
     * error.
     */
    fun onContinueClicked() {
        if (skipNotificationPrompt) {
            resolveNotificationState()
        } else {
            showErrorState()
        }
    }

    fun markOnboardingSkipped() {
        skipNotificationPrompt = true
        mutableContentEvents.value = Event(OnboardingState.ShowPermissionsDone)
    }


    /**
     * Records the onboarding key through the screen-event use case in viewModelScope.
     */
    fun saveOnboardingFlag() {
        registerScreenEvent.invokeIn(
            viewModelScope,
            SendScreenUseCase.ScreenParams(
                KEY_ONBOARDING_ALREADY
            )
        )
    }

    // ---- UI State Model ------------------------------------------------------------

    sealed class OnboardingState : UiError() {
        object ShowError : OnboardingState()
        object ShowPermissionsDone : OnboardingState()
        object ShowFingerprintPrompt : OnboardingState()
        object ShowNotificationsUnavailable : OnboardingState()
        /**
         * Carries the inverse of skipNotificationPrompt at the time it was emitted.
         */
        data class ShowNotificationEnabled(val first: Boolean) : OnboardingState()
        data class ShowNotificationConfig(val alertConfigurationVO: FlowParams) : OnboardingState()
        object NavigateNext : OnboardingState()
        object NavigateHome : OnboardingState()
    }
}
