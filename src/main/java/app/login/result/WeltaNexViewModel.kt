/*
 * Drives a PIN and fingerprint login screen and reports outcomes as one-shot Events on the base
 * class's content, error and logout streams. Construction starts tracking, clears the cached
 * session, checks provisioning, and fetches the PIN length and first name asynchronously. Typed
 * digits arrive through onPinEntered. A fingerprint result becomes the stored PIN through
 * authenticateWithBiometric and restoreSavedPin. Both paths end in the subclass's onPinComplete.
 * checkFingerprintReady should run before showFingerprintDialogWithMigrationSupport, because a
 * crypto object is requested only after fingerprintEnabled has been set true.
 */
package app.login.result

import android.os.Build
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.ActionTarget
import app.biometric.GetCryptoObjectToRecoverPinUseCase
import app.biometric.GetCryptoObjectToRegisterPinUseCase
import app.biometric.InitFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.errors.ErrorRetryPolicy
import app.identification.IdentificationResult
import app.login.LoginState
import app.login.overview.App2AppAuth
import app.login.overview.SecurePayment
import app.login.usecase.AuthenticatedUC
import app.media.AttachmentHandler
import app.media.FeatureState
import app.media.SessionData
import app.model3.OverviewParams
import app.model3.TabKind
import app.permissions2.PermissionState
import app.banking.model.Result
import app.screens.PermissionChecker
import app.session.ActivityTracker
import app.session.AdobeTracker
import app.session.options.TextOption
import app.ui.util.parsePin
import app.ui.util.setValueAndReturn
import ui.errordialog.Event
import usecases.CounterUseCase
import usecases.SavePreferenceUseCase
import usecases.UseCase3.UseCaseEmpty

abstract class WeltaNexViewModel(
    private val loginProvider: SessionData,
    val liteLoginProvider: AttachmentHandler?,
    val loginConfiguration: FeatureState,
    private val authenticatedUC: AuthenticatedUC,
    private val savePinLengthUC: SavePreferenceUseCase,
    private val deleteKeyUC: InitFingerprint,
    registerActionEvent: SendEventUseCase,
    private val isDeviceReadyForFingerprintAuth: IsDeviceReadyForFingerprintAuth?,
    private val getCryptoObjectToRecoverPin: GetCryptoObjectToRecoverPinUseCase?,
    private val getCryptoObjectToRegisterPin: GetCryptoObjectToRegisterPinUseCase?,
    private val getUserFirstNameUC: TextOption,
    getPinLengthUC: CounterUseCase,
    val permissionUtils: PermissionChecker,
    isProvisionedUC: SetEnabledUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerScreenEvent: SendScreenUseCase,
    val activityProvider: ActivityTracker,
    val adobeTargetManager: AdobeTracker,
) : BaseViewModel<WeltaNexState, LoginResult>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent = registerActionEvent,
    registerScreenEvent,
) {
    /**
     * Always replaced as a whole by onPinEntered, restoreSavedPin or clearPinState, never edited
     * in place; updateSubmitEnabled reads its size.
     */
    var pin: List<Int> = ArrayList()

    var screenSize = ""
    var deviceDensity = ""

    /**
     * Starts false; only updateSubmitEnabled and clearPinState change it.
     */
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueAndReturn(false)

    private val _fingerprintEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setValueAndReturn(false)
    val fingerprintEnabled: LiveData<Boolean>
        get() = _fingerprintEnabled

    private val _recoveryAvailable = MutableLiveData<Boolean>()
    val recoveryAvailable: LiveData<Boolean>
        get() = _recoveryAvailable

    /**
     * Picks between registering and recovering a crypto object in
     * showFingerprintDialogWithMigrationSupport; checkFingerprintReady resets it to false both
     * before and after the readiness check.
     */
    private var registerFlow = false

    var retryCount = 0

    /**
     * True once the PIN came from fingerprint storage, so clearPinState knows to delete the stored
     * key as well.
     */
    var pinSaved = false

    var overviewParams: OverviewParams? = null

    private val _pinLength = MutableLiveData<Int>()
    val pinLength: LiveData<Int>
        get() = _pinLength

    private val configState = MutableLiveData<LoginState>()

    private val _events = MutableLiveData<Event<app.login.result.LoginState>>()
    val events: LiveData<Event<app.login.result.LoginState>>
        get() = _events

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String>
        get() = _firstName

    init {
        adobeTargetManager.initialize()
        adobeTargetManager.reset()

        clearCacheSessionUC.invokeIn(viewModelScope, usecases.UseCase.UseCaseEmpty())

        // Recovery is offered only when the configuration state is SummaryTab, and this is decided
        // once at construction.
        _recoveryAvailable.value = loginConfiguration.state == TabKind.SummaryTab

        isProvisionedUC.invokeIn(viewModelScope, usecases.UseCase.UseCaseEmpty()) { result ->
            if (!(result is Result.Success && result.data) && !loginProvider.isSaved()) {
                mutableContentEvents.setValue(
                    Event(
                        WeltaNexState.LoginRequired,
                    ),
                )
            }
        }

        getPinLengthUC.invokeIn(viewModelScope, UseCaseEmpty()) { result ->
            if (result is Result.Success) _pinLength.value = result.data
        }

        getUserFirstNameUC.invokeIn(viewModelScope, UseCaseEmpty()) { result ->
            _firstName.value = if (result is Result.Success) result.data else null
        }
    }

    internal fun authenticateWithBiometric(result: BiometricPrompt.AuthenticationResult) {
        // The use case turns the biometric result into the stored PIN string; a failure produces
        // no event at all.
        authenticatedUC.invokeIn(viewModelScope, AuthenticatedUC.AuthResult(result)) { response ->
            if (response is Result.Success) {
                restoreSavedPin(response.data)
            }
        }
    }

    /**
     * Incomplete input is only stored; onPinComplete runs only when the caller flags the PIN as
     * finished.
     */
    internal fun onPinEntered(incomingPin: List<Int>, isComplete: Boolean) {
        pin = incomingPin

        if (isComplete) {
            onPinComplete()
        }
    }

    fun updateSubmitEnabled() {
        // The range is inclusive: 3 digits give false, 4 to 6 give true, and 7 give false.
        submitEnabled.value = pin.size in 4..6
    }

    abstract fun onPinComplete()

    fun deleteSavedKey() {
        // The deletion runs asynchronously, while pinSaved is cleared at once without waiting for
        // the result.
        deleteKeyUC.invokeIn(viewModelScope, UseCaseEmpty())
        pinSaved = false
    }

    /**
     * Forgets the PIN after repeated invalid credentials: the digits typed so far and, when the
     * PIN had been stored for fingerprint login, the stored key too.
     */
    fun clearPinState() {
        pin = ArrayList()
        submitEnabled.value = false
        // deleteSavedKey also resets pinSaved, so a second clear does not delete again.
        if (pinSaved) {
            deleteSavedKey()
        }
    }

    fun restoreSavedPin(savedPin: String) {
        // Set before onPinComplete, so a later clearPinState also removes the stored key.
        pinSaved = true
        pin = savedPin.parsePin()
        onPinComplete()
    }

    fun getMissingPermissions(): List<PermissionState>? {
        // Returns null when no activity is current; otherwise the check uses that activity's
        // application context.
        return activityProvider.getCurrentActivity()?.let {
            permissionUtils.checkPermissions(it.applicationContext)
        }
    }

    fun cleanupLiteSession() {
        liteLoginProvider?.let { lite ->
            if (lite.isValid()) {
                lite.cancel()
                lite.filePath?.let {
                    // Cleaned only when a file path exists and the retry count has reached size,
                    // e.g. retryCount 3 with size 3.
                    if (lite.retryCount >= lite.size) lite.clean()
                }
            }
            if (lite.isPending()) {
                lite.reset()
                // Cleaned once status reaches size; a lower status leaves the session in place
                // after the reset.
                if (lite.status >= lite.size) lite.clean()
            }
        }
    }

    fun handleLiteLogin(data: IdentificationResult) {
        liteLoginProvider?.let { lite ->
            if (lite.isValid()) {
                lite.filePath?.let {
                    mutableContentEvents.setValue(
                        Event(
                            SecurePayment(
                                it,
                                true,
                            ),
                        ),
                    )
                }
            } else if (lite.isPending()) {
                // A pending session continues app-to-app only when the identification result
                // carries app2appInfo.
                data.app2appInfo?.let { mutableContentEvents.setValue(Event(App2AppAuth(it))) }
            } else {
                // postValue hands the logout event to the main thread later, unlike the immediate
                // setValue calls above.
                mutableLogoutEvents.postValue(Event(UiState.IdleState))
            }
            // Runs after every branch, so the lite session is cleaned whatever outcome was
            // emitted.
            lite.clean()
        }
    }

    fun showOverview() {
        // Nothing is emitted while overviewParams is still null.
        overviewParams?.let {
            mutableContentEvents.setValue(
                Event(
                    WeltaNexState.Overview(
                        it,
                    ),
                ),
            )
        }
    }

    fun navigateToWeltaNexWithHelp() {
        weltaNex(true)
    }

    fun doNothing() {
        // no implementation
    }

    fun savePinLength(pinLength: String) {
        // An empty string is skipped. Any other value must parse as an integer, since toInt throws
        // otherwise. The LiveData changes only after the save succeeds.
        if (pinLength.isNotEmpty()) {
            savePinLengthUC.invokeIn(viewModelScope, SavePreferenceUseCase.SaveParams(pinLength.toInt())) { result ->
                if (result is Result.Success) _pinLength.value = pinLength.toInt()
            }
        }
    }

    fun setDeviceInfo(screenSize: String, deviceDensity: String) {
        // Turns off the loading indicator as a side effect of receiving the device info.
        setLoading(false)
        this.screenSize = screenSize
        this.deviceDensity = deviceDensity
    }

    fun weltaNex(needHelp: Boolean = false) {
        // Without help, the Idle event goes out on events before the content event; with help,
        // only the content event is sent.
        if (!needHelp) {
            emitFailureEvent()
        }
        // A ready configuration completes directly; otherwise the activity is opened and keeps the
        // help flag.
        if (loginConfiguration.isReady()) {
            mutableContentEvents.setValue(Event(WeltaNexState.WeltaNexCompleted))
        } else {
            mutableContentEvents.setValue(Event(WeltaNexState.WeltaNexActivity(needHelp)))
        }
    }

    fun checkFingerprintReady() {
        registerFlow = false
        isDeviceReadyForFingerprintAuth?.invokeIn(viewModelScope, UseCaseEmpty()) { result ->
            val isDeviceReady = result as? Result.Success
            setFingerprintEnabled(isDeviceReady?.data ?: false)
            registerFlow = false

            // Rebuilt after each readiness check from the current configuration, with the last
            // flag always false.
            configState.value = LoginState(
                loginConfiguration.isEnabled(),
                loginConfiguration.isSelected(),
                loginConfiguration.state,
                false,
            )
        }
    }

    fun setFingerprintEnabled(activated: Boolean) {
        // Below Android M the value is left as it was, which stays false from construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            _fingerprintEnabled.value = activated
        }
    }

    fun emitFailureEvent() {
        _events.setValue(Event(app.login.result.LoginState.Idle.INSTANCE))
    }

    fun emitAlternateEvent() {
        _events.setValue(Event(app.login.result.LoginState.Active.INSTANCE))
    }

    fun showFingerprintDialogWithMigrationSupport(animate: Boolean = false) {
        // Needs both the enabled flag and Android M or later; otherwise a Dialog with a null
        // crypto object is emitted at once.
        if (fingerprintEnabled.value == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (registerFlow) {
                // A failed crypto lookup on either branch emits nothing, so no dialog appears on
                // that path.
                getCryptoObjectToRegisterPin?.invokeIn(viewModelScope, GetCryptoObjectToRegisterPinUseCase.RegisterPinParams()) { response ->
                    if (response is Result.Success) {
                        mutableContentEvents.setValue(
                            Event(
                                WeltaNexState.Dialog(
                                    response.data,
                                    animate,
                                ),
                            ),
                        )
                    }
                }
            } else {
                getCryptoObjectToRecoverPin?.invokeIn(viewModelScope, GetCryptoObjectToRecoverPinUseCase.RecoverPinParams()) { response ->
                    if (response is Result.Success) {
                        mutableContentEvents.setValue(
                            Event(
                                WeltaNexState.Dialog(
                                    response.data,
                                    animate,
                                ),
                            ),
                        )
                    }
                }
            }
        } else {
            mutableContentEvents.setValue(
                Event(
                    WeltaNexState.Dialog(
                        null,
                        animate,
                    ),
                ),
            )
        }
    }

    abstract fun onRecoverySucceeded()

    /**
     * Success hands control to onRecoverySucceeded. A DeviceTarget error goes to handleAction, any
     * other error is posted as a LoginError, and a Failure with a null error is ignored.
     */
    val authResultHandler: (Result<UseCaseEmpty>) -> Unit = { result ->
        when (result) {
            is Result.Success -> onRecoverySucceeded()
            is Result.Failure -> result.error?.let { data ->
                if (data is ActionTarget.DeviceTarget) {
                    handleAction(data)
                } else {
                    mutableErrorEvents.postValue(Event(LoginResult.LoginError(data)))
                }
            }
        }
    }
}
