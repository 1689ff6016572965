/*
 * Runs the login steps that follow PIN entry or a completed recovery, and turns each login outcome
 * into events for the screen. When the PIN is complete, loading is shown and a challenge request
 * is started, with its result going to the inherited authResultHandler. After recovery, the cached
 * session is cleared, a login request is sent, and the result is dispatched by type. An
 * identification result either forces a PIN change or posts an overview, through Adobe Target data
 * when available. The PIN, retry counter, event streams and overview parameters come from
 * WeltaNexViewModel.
 */
package app.login.overview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import analytics.VoidUseCase
import app.session.ActivityTracker
import app.biometric.GetCryptoObjectToRecoverPinUseCase
import app.biometric.GetCryptoObjectToRegisterPinUseCase
import app.biometric.InitFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.banking.model.ActionTarget
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.identification.IdentificationParticular
import app.identification.IdentificationResult
import app.login.result.LoginResult
import app.login.result.WeltaNexState
import app.login.result.WeltaNexViewModel
import app.login.usecase.AuthenticatedUC
import app.media.AttachmentHandler
import app.media.FeatureState
import app.media.SessionData
import app.model3.ErrorExtrasParser
import app.model3.OverviewParams
import app.permissions2.BaseResult
import app.screens.PermissionChecker
import app.session.AdobeTracker
import app.session.options.TextOption
import app.ui.util.joinPin
import app.banking.model.AdobeTarget
import login.particular.ParticularLoginUseCase
import challenge.ChallengeParticularUseCase
import app.deeplink.ui.DeeplinkController
import ui.errordialog.Event
import usecases.CounterUseCase
import usecases.SavePreferenceUseCase
import usecases.UseCaseEmpty
import java.util.Hashtable

/**
 * Four constructor parameters are kept as this class's own properties; all the rest are only
 * passed to WeltaNexViewModel, and clearCacheSessionUC is both kept and passed on.
 */
class OverviewViewModel(
    private val executeSolroDexUC: ParticularLoginUseCase,
    private val doChallengeUC: ChallengeParticularUseCase,
    private val clearCacheSessionUC: VoidUseCase,
    getUserFirstNameUC: TextOption,
    liteLoginProvider: AttachmentHandler?,
    loginProvider: SessionData,
    getPinLengthUC: CounterUseCase,
    authenticatedUC: AuthenticatedUC,
    savePinLengthUC: SavePreferenceUseCase,
    deleteKeyUC: InitFingerprint,
    isProvisionedUC: SetEnabledUseCase,
    registerActionEvent: SendEventUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    loginConfiguration: FeatureState,
    isDeviceReadyForFingerprintAuth: IsDeviceReadyForFingerprintAuth?,
    getCryptoObjectToRegisterPin: GetCryptoObjectToRegisterPinUseCase?,
    getCryptoObjectToRecoverPin: GetCryptoObjectToRecoverPinUseCase?,
    permissionUtils: PermissionChecker,
    registerScreenEvent: SendScreenUseCase,
    adobeTargetManager: AdobeTracker,
    private val deeplinkController: DeeplinkController,
    activityProvider: ActivityTracker
) : WeltaNexViewModel(
    loginProvider = loginProvider,
    liteLoginProvider = liteLoginProvider,
    loginConfiguration = loginConfiguration,
    authenticatedUC = authenticatedUC,
    savePinLengthUC = savePinLengthUC,
    deleteKeyUC = deleteKeyUC,
    registerActionEvent = registerActionEvent,
    isDeviceReadyForFingerprintAuth = isDeviceReadyForFingerprintAuth,
    getCryptoObjectToRecoverPin = getCryptoObjectToRecoverPin,
    getCryptoObjectToRegisterPin = getCryptoObjectToRegisterPin,
    getUserFirstNameUC = getUserFirstNameUC,
    getPinLengthUC = getPinLengthUC,
    permissionUtils = permissionUtils,
    isProvisionedUC = isProvisionedUC,
    errorHandler = errorHandler,
    isLoggedUC = isLoggedUC,
    isSessionExpiredUC = isSessionExpiredUC,
    clearCacheSessionUC = clearCacheSessionUC,
    registerScreenEvent = registerScreenEvent,
    activityProvider = activityProvider,
    adobeTargetManager = adobeTargetManager
) {

    // Loading is switched on here but never off in this class; turning it off is left to whatever
    // handles the challenge result.
    override fun onPinComplete() {
        setLoading(true)
        requestChallenge()
    }

    private fun requestChallenge() {
        // The challenge takes no input, and its outcome goes to authResultHandler rather than a
        // local callback.
        doChallengeUC.invoke(viewModelScope, UseCaseEmpty(), authResultHandler)
    }

    // Only an explicit true selects biometric access, so true gives "BIOMETRIC_ACCESS" while false
    // and null both give "PIN_ACCESS".
    private fun toAccessMode(biometricAccess: Boolean?): String {
        return if (biometricAccess == true) "BIOMETRIC_ACCESS" else "PIN_ACCESS"
    }

    private fun handleIdentification(data: IdentificationParticular) {
        if (data.forcePinChange) {
            // A forced PIN change stops here with no overview or deeplink; the cast assumes pin is
            // an ArrayList<Int> at runtime.
            mutableContentEvents.value = Event(WeltaNexState.ForceChangePin(pin as ArrayList<Int>))
        }
        else
        {
            // The campaign link goes to the deeplink controller before hasEvent is checked, so a
            // campaign that registers an event skips the Adobe Target wait below.
            data.urlInternalCampaign?.let { campaignUrl ->
                deeplinkController.handleUri(Uri.parse(campaignUrl), false)
            }
            // With no pending deeplink, the overview is not posted until the data layer listener
            // is called back.
            if (deeplinkController.hasEvent().not()) {
                adobeTargetManager.setDataLayerListener { adobeTargetData ->
                    val overviewParams = OverviewParams()
                    // Null Adobe data falls back to the plain overview, so the screen always gets
                    // one of the two events.
                    if (adobeTargetData != null) {
                        postAdobeTargetOverview(adobeTargetData, overviewParams)
                    } else {
                        postDefaultOverview(overviewParams)
                    }
                    // This is set after posting, with the same instance that was sent in the
                    // event.
                    this.overviewParams = overviewParams
                }
            } else {
                // With a pending deeplink, the plain overview is posted at once with fresh
                // parameters, and Adobe data is never requested.
                postDefaultOverview(OverviewParams())
            }
        }
    }

    private fun postAdobeTargetOverview(adobeTargetData: AdobeTarget, overviewParams: OverviewParams) {
        // postValue lets this be called from any thread, including the listener callback; if
        // several posts happen before the main thread runs, only the last one is delivered.
        mutableContentEvents.postValue(Event(WeltaNexState.LoadAdobeTarget(adobeTargetData, overviewParams)))
    }

    private fun postDefaultOverview(overviewParams: OverviewParams) {
        mutableContentEvents.postValue(Event(WeltaNexState.Overview(overviewParams)))
    }

    // The cached session is cleared first, and the login request is built only in that call's
    // callback.
    override fun onRecoverySucceeded() {
        clearCacheSessionUC.invoke(viewModelScope, usecases.UseCase.UseCaseEmpty()) {
            // The token id is the lite login URI as text, or null when there is no lite provider
            // or URI; channels carries the permissions still missing.
            val raw = ParticularLoginUseCase.LoginRequest(
                pin = pin.joinPin(),
                authenticationMode = toAccessMode(fingerprintEnabled.value),
                flag = true,
                channels = getMissingPermissions(),
                tokenId = liteLoginProvider?.uri?.toString()
            )

            executeSolroDexUC.invoke(viewModelScope, raw) { result ->
                when (result) {
                    is Result.Success -> onSuccessLogin(result.data)
                    is Result.Failure -> {
                        // A failure with a null error posts nothing and leaves loading as it is.
                        val error = result.error
                        error?.run {
                            // A data value that is not a Hashtable becomes null, and an empty
                            // table is parsed in its place.
                            val errorData = (this as ActionTarget).data as? Hashtable<String, Any>
                            val errorDataParsed = ErrorExtrasParser.INSTANCE.parse(errorData ?: Hashtable<String, Any>())
                            // A redirect URL takes priority over every other error handling; the
                            // lite login is cleaned and the URL is opened instead.
                            errorDataParsed.app2appErrorRedirectUrl?.let { app2appErrorRedirectUrl ->
                                liteLoginProvider?.clean()
                                mutableContentEvents.postValue(
                                    Event(
                                    OpenApp2AppErrorUrl(app2appErrorRedirectUrl)
                                ))
                            }
                            ?: run {
                                // Every failure without a redirect URL cleans the lite session
                                // before the error is classified.
                                cleanupLiteSession()
                                if (errorDataParsed.isUserCredentialsInvalid) {
                                    // The counter grows with each invalid-credentials failure:
                                    // going from 0 to 1 keeps the PIN, and going from 1 to 2 or
                                    // above clears it.
                                    retryCount++
                                    if (retryCount > 1) {
                                        clearPinState()
                                    }
                                    mutableErrorEvents.postValue(Event(LoginResult.LoginError(this)))
                                } else {
                                    // Errors other than invalid credentials go to the inherited
                                    // handleError.
                                    handleError(this)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Results of any other BaseResult type are ignored and post no event.
    private fun onSuccessLogin(baseResult: BaseResult) {
        when (baseResult) {
            is IdentificationParticular -> {
                handleIdentification(baseResult)
            }
            is IdentificationResult -> {
                handleLiteLogin(baseResult)
            }
        }
    }
}
