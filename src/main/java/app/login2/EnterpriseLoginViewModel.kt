/*
 * Drives the enterprise PIN login. Once the PIN is complete, it either migrates a saved provision
 * or starts a challenge. After a recovery, it launches a scanner command whose text result feeds
 * an identification request. Each step calls a use case with a callback and reports outcomes as
 * Event values posted to the inherited content and error streams. The PIN, fingerprint flag and
 * screen metrics read here are inherited state, so identification uses whatever values the base
 * model holds at that moment.
 */
package app.login2

import android.net.Uri
import android.util.Log
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import analytics.VoidUseCase
import app.auth2.AccessInfo
import app.auth2.AccessLinkBuilder
import app.banking.model.Result
import app.biometric.GetCryptoObjectToRecoverPinUseCase
import app.biometric.GetCryptoObjectToRegisterPinUseCase
import app.biometric.InitFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.errors.ErrorRetryPolicy
import app.login.result.LoginResult as LoginErrorResult
import app.login.result.WeltaNexState as LoginResult
import app.login.result.WeltaNexViewModel
import app.login.usecase.AuthenticatedUC
import app.media.FeatureState
import app.media.SessionData
import app.model3.OverviewParams
import app.pin2.DoChallengeEnterpriseUC
import app.pin2.ExecuteIdentificationEnterpriseUC
import app.pin2.ExecuteProvisionMigrationAndSaveResponseUC
import app.pin2.SendContractStatsLoginUC
import app.screens.PermissionChecker
import app.security.TalratiaCommandRunner
import app.session.ActivityTracker
import app.session.AdobeTracker
import app.session.options.TextOption
import app.ui.util.joinPin
import tas.risk.TasManager
import ui.callback.TextCallback
import ui.errordialog.Event
import usecases.CounterUseCase
import usecases.SavePreferenceUseCase
import usecases.UseCase3

/**
 * Enterprise variant of the PIN login flow. It passes null as the second argument to
 * WeltaNexViewModel and forwards every other dependency to it.
 */
class EnterpriseLoginViewModel(
    private val executeIdentificationEnterpriseUC: ExecuteIdentificationEnterpriseUC,
    sendContractStatsLoginUC: SendContractStatsLoginUC,
    private val loginProvider: SessionData,
    private val doChallengeUC: DoChallengeEnterpriseUC,
    private val executeProvisionMigrationAndSaveResponseUC: ExecuteProvisionMigrationAndSaveResponseUC,
    registerActionEvent: SendEventUseCase,
    private val clearCacheSessionUC: VoidUseCase,
    getUserFirstNameUC: TextOption,
    getPinLengthUC: CounterUseCase,
    authenticatedUC: AuthenticatedUC,
    savePinLengthUC: SavePreferenceUseCase,
    deleteKeyUC: InitFingerprint,
    isProvisionedUC: SetEnabledUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    loginConfiguration: FeatureState,
    isDeviceReadyForFingerprintAuth: IsDeviceReadyForFingerprintAuth?,
    getCryptoObjectToRegisterPin: GetCryptoObjectToRegisterPinUseCase?,
    getCryptoObjectToRecoverPin: GetCryptoObjectToRecoverPinUseCase?,
    permissionUtils: PermissionChecker,
    registerScreenEvent: SendScreenUseCase,
    activityProvider: ActivityTracker,
    adobeTargetManager: AdobeTracker

) : WeltaNexViewModel(
    loginProvider,
    null,
    loginConfiguration,
    authenticatedUC,
    savePinLengthUC,
    deleteKeyUC,
    registerActionEvent,
    isDeviceReadyForFingerprintAuth,
    getCryptoObjectToRecoverPin,
    getCryptoObjectToRegisterPin,
    getUserFirstNameUC,
    getPinLengthUC,
    permissionUtils,
    isProvisionedUC,
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerScreenEvent,
    activityProvider,
    adobeTargetManager

) {

    override fun onPinComplete() {
        setLoading(true)
        // A saved session in loginProvider selects migration with the entered PIN. Otherwise a
        // challenge runs with empty params, and its result goes to the inherited
        // authResultHandler.
        if (loginProvider.isSaved()) {
            doProvisionMigration()
        } else {
            doChallengeUC(UseCase3.UseCaseEmpty(), authResultHandler)
        }

    }

    fun doProvisionMigration() {

        Log.d(EnterpriseLoginViewModel::class.java.toString(), "doingProvisionMigration")
        // The PIN digits are joined into one value for the migration request.
        val params = ExecuteProvisionMigrationAndSaveResponseUC.ExecuteProvisionMigrationParams(pin = pin.joinPin())
        executeProvisionMigrationAndSaveResponseUC(params) { resultado ->
            loginProvider.reset()
            when (resultado) {
                is Result.Success -> {
                    Log.d(
                        EnterpriseLoginViewModel::class.java.toString(),
                        "onSuccessProcessData: $resultado"
                    )
                }
                is Result.Redirect -> {
                    Log.d(
                        EnterpriseLoginViewModel::class.java.toString(),
                        "onErrorProcessData: ${resultado.destination?.type}"
                    )
                    // Only a Redirect emits an event, LoginRequired. Success is only logged, and
                    // any other result is ignored.
                    mutableContentEvents.postValue(Event(LoginResult.LoginRequired))

                }
                else -> {}
            }
        }

    }

    fun identifyEnterprise(uuid: String?) {
        // Clearing runs first, before the params read the current PIN, fingerprint flag, screen
        // size, density and the uuid from the scanner.
        clearCacheSessionUC(usecases.UseCase.UseCaseEmpty())
        val identificationParams = ExecuteIdentificationEnterpriseUC.ExecuteIdentificationParams(
            pin.joinPin(),
            fingerprintEnabled.value,
            screenSize,
            deviceDensity,
            uuid
        )
        executeIdentificationEnterpriseUC(identificationParams) { resultado ->
            when (resultado) {
                is Result.Success -> {
                   if (resultado.data.contractList.size == 1) {
                       val contract = resultado.data.contractList[0]
                    }
                }

                is Result.Redirect -> {
                    val errorMessage = "Ha habido un error => ${resultado.destination?.type.toString()}"
                    // An error event is posted only when the redirect carries a destination; a
                    // redirect with a null destination is dropped.
                    if (resultado.destination != null) {
                        mutableErrorEvents.postValue(Event(LoginErrorResult.LoginError(resultado.destination)))
                    }
                }
                else -> {}
            }
        }
    }

    fun launchEnterpriseScanner(){
        // The risk session starts with false before the command runs, so it is in place by the
        // time the scanner answers.
        TasManager.getInstance().initSession(false)
        // The runner hands its text back through onText, which becomes the uuid for
        // identifyEnterprise; a null text is passed on as null.
        TalratiaCommandRunner(object : TextCallback {
            override fun onText(text: String?) {
                this@EnterpriseLoginViewModel.identifyEnterprise(text)
            }
        }).runCommand("EmpresaIdentificacion")
    }

    // A successful recovery goes straight to the enterprise scanner instead of back to the PIN
    // steps.
    override fun onRecoverySucceeded() {
        launchEnterpriseScanner()
    }

    // Turns an access result into an Overview navigation event. A Redirect is passed to
    // handleError with its destination, and other results are ignored.
    private val authenticationResultHandler: (Result<AccessInfo>) -> Unit = { resultado ->
        val linkBuilder = AccessLinkBuilder()
        when (resultado) {
            is Result.Success -> {
                // The last access note takes precedence over the access link
                val lastAccessNote = resultado.data.lastAccessNote
                // When a note is present, the link url is never read. When the note is absent and
                // there is no link, the url set is null.
                if (lastAccessNote != null) {
                    linkBuilder.setNote(lastAccessNote)
                } else {
                    linkBuilder.setUrl(resultado.data.link?.url)
                }

                // The params hold null first, the built access value second and true third.
                val accessParams = OverviewParams(
                    null,
                    linkBuilder.build(),
                    true)


                // The same params object is both sent in the Overview event and kept in
                // overviewParams for later reads.
                mutableContentEvents.postValue(Event(LoginResult.Overview(accessParams)))
                overviewParams = accessParams
            }
            is Result.Redirect -> handleError(resultado.destination)
            else -> {}
        }
    }

    /**
     * Navigation results specific to enterprise login.
     */
    open class NavigationEvent : LoginResult() {
        /**
         * OpenLink carries a nullable Uri. Because uri is a var in a data class, its value can
         * still change after the event is emitted.
         */
        data class OpenLink(var uri: Uri?) : NavigationEvent()
    }
}
