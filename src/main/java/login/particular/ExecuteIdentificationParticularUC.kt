/*
 * Runs a personal-identification login. It gathers device, session and flag values, packs them
 * with the caller's parameters into an AuthenticationData request, and sends that request through
 * OperationApi.executeLogin. The lookups that return a Result fall back to null, false or an empty
 * list when they do not succeed, so a failed lookup never stops the login. Only a successful
 * response whose data is an IdentificationParticular triggers the follow-up writes: pin token,
 * pin, identification, first name and a GlobalPosition. The login result is returned in every
 * case, and the outcomes of those writes are not inspected.
 */
package login.particular

import analytics.SaveStringUseCase
import app.accessibility.GetAccessibilityMode
import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.data.mapper2.toFlagString
import app.globalposition.GlobalPosition
import app.identification.IdentificationParticular
import app.login.usecase.GetLoginFlagUseCase
import app.login.usecase.SavePinTokenIfCapableUC
import app.media.SessionData
import app.network3.OperationApi
import app.permissions2.AuthenticationData
import app.permissions2.BaseResult
import app.permissions2.PermissionState
import app.portfolio.Investments
import app.session.options.PinOption
import app.usecase.globalposition.SaveGlobalPositionUC
import java.util.Hashtable
import usecases.NotificationPermissionUseCase
import usecases.SecurityKeysUseCase
import usecases.UseCase3
import usecases.UseCase.UseCaseEmpty

class ExecuteIdentificationParticularUC(
    private val repositoryParticular: OperationApi,
    private val savePinTokenIfCapableUC: SavePinTokenIfCapableUC,
    private val savePinUC: PinOption,
    private val saveIdentificacionParticularUC: SaveParticularIdentificationUseCase,
    private val getSuspiciousLibrariesUC: SecurityKeysUseCase,
    private val deviceInfo: DeviceInfo,
    private val getFirebaseToken: SaveStringUseCase,
    private val getAccessibilityMode: GetAccessibilityMode,
    private val loginProvider: SessionData,
    private val isTokenCapableUC: GetLoginFlagUseCase,
    private val saveGlobalPositionUc: SaveGlobalPositionUC,
    private val checkSytezaEnableUC: CheckConfigurationUseCase,
    private val saveUserFirstNameUseCase: SaveUsernameUseCase,
    private val areNotificationsEnabledUC: NotificationPermissionUseCase,
) : UseCase3<BaseResult, ExecuteIdentificationParticularUC.IdentificationParams>() {

    /**
     * Only pin and authenticationMode are required; every other field defaults to null and is
     * passed on unchanged, except biometricAllowed, which counts as false when null.
     */
    class IdentificationParams(
        val pin: String,
        val authenticationMode: String,
        var tag: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var biometricAllowed: Boolean? = null,
        var devices: List<PermissionState>? = null,
        val extras: Hashtable<String, Any?>? = null,
        val accessKey: String? = null
    )

    override suspend fun run(params: IdentificationParams): Result<BaseResult> {
        /**
         * Any non-Success result or null data counts as not being in the login flow. That flag is
         * later sent as the string "TRUE" or "FALSE".
         */
        val isLoginFlow = (isTokenCapableUC.execute(usecases.UseCaseWithUpdate.UseCaseEmpty()) as? Result.Success)?.data ?: false
        /**
         * Takes two safe casts, so data that is missing or not a Boolean also yields false.
         */
        val isSytezaEnabled = (checkSytezaEnableUC.run(UseCaseEmpty()) as? Result.Success)?.data as? Boolean ?: false

        val informacionAdicional = Hashtable<String, String>()
        /**
         * Only the exact string "BIOMETRIC_ACCESS" maps to "BIOMETRICA"; any other mode, including
         * different casing, becomes "NUMERICA".
         */
        informacionAdicional["tipo_acceso"] = if (params.authenticationMode == "BIOMETRIC_ACCESS") "BIOMETRICA" else "NUMERICA"
        /**
         * A null enabled flag is treated like false and sends "0".
         */
        informacionAdicional["modo_oscuro"] = if (deviceInfo.enabled == true) "1" else "0"

        val browserCameFrom = params.extras
        val accessibilityMode = (getAccessibilityMode.run(UseCaseEmpty()) as? Result.Success)?.data
        val loginFrom = loginProvider.path
        val firebaseToken = (getFirebaseToken.run(usecases.UseCase.UseCaseEmpty()) as? Result.Success)?.data
        val isNotificationsEnabled = areNotificationsEnabledUC.isNotificationEnabled(UseCaseEmpty()).toFlagString()
        val biometricsAllowed = params.biometricAllowed ?: false
        val memorableWordPos = loginProvider.items

        // AuthenticationData keeps its parameters under other names; each value goes to the
        // parameter in its position (the caller's name is kept in the comment).
        @Suppress("UNCHECKED_CAST")
        val authenticationData = AuthenticationData(
            pin = params.pin,
            newPin = /* tag */ params.tag,
            confirmPin = /* phone */ params.phone,
            signature = /* email */ params.email,
            extraParams = /* extras */ browserCameFrom as Map<String, Any>?,
            permissionStates = /* idDatatrans */ params.devices,
            actualDeviceInfo = /* deviceInfoVO */ deviceInfo,
            notificationAvailable = /* isNotificationsEnabled */ isNotificationsEnabled,
            channel = /* firebaseToken */ firebaseToken,
            forced = /* biometricsAllowed */ biometricsAllowed,
            notificationAppId = /* flowDetails */ loginFrom,
            tags = /* withmemorableWordPos */ memorableWordPos,
            authenticationMode = params.authenticationMode,
            configuration = /* accessibilityMode */ accessibilityMode,
            token = /* inLoginFlow */ if (isLoginFlow) "TRUE" else "FALSE",
            enabled = /* emailAsChallengeID */ isSytezaEnabled,
            hashtable = /* securityInfo */ informacionAdicional,
            origin = /* accessKey */ params.accessKey
        )

        /**
         * A failed or non-Success lookup becomes an empty list rather than an error.
         */
        val permissionsState = getSuspiciousLibrariesUC.run(UseCaseEmpty()) as? Result.Success
        val retrieveListSuspiciousLibraries = permissionsState?.data ?: arrayListOf()

        /**
         * Permissions are assigned only when the list has entries, so an empty lookup leaves
         * whatever value AuthenticationData already holds.
         */
        if (retrieveListSuspiciousLibraries.isNotEmpty()) {
            authenticationData.permissions = retrieveListSuspiciousLibraries
        }

        val result = repositoryParticular.executeLogin(authenticationData)
        if (result is Result.Success) {

            // A Success whose data is not an IdentificationParticular is returned as is, and none
            // of the saves below run.
            val identificationResponse = result.data as? IdentificationParticular ?: return result

            val operationToken = identificationResponse.pinToken
            // The pin token is optional in the response; when it is null, the token-saving step is
            // skipped entirely.
            if (operationToken != null) {
                savePinTokenIfCapableUC.run(SavePinTokenIfCapableUC.PinTokenRequest(operationToken))
            }

            // The pin is stored only after the server accepted it, so a rejected pin is never
            // persisted.
            savePinUC.run(PinOption.PinValue(params.pin))

            saveIdentificacionParticularUC.run(SaveParticularIdentificationUseCase.IdentificationRequest(identificationResponse))

            // The global position is assembled from the same response, with the investments map
            // wrapped in an Investments object.
            val globalP = GlobalPosition(
                accounts = identificationResponse.accounts,
                cards = identificationResponse.cards,
                favorites = identificationResponse.favorites,
                investments = Investments(identificationResponse.investmentsMap),
                preauthorize = identificationResponse.preauthorize
            )

            saveUserFirstNameUseCase(SaveUsernameUseCase.Params(identificationResponse.firstName))

            saveGlobalPositionUc.run(SaveGlobalPositionUC.SaveRequest(globalP))
        }
        /**
         * Failures come back exactly as the repository produced them, and successes come back
         * unchanged by the saves above.
         */
        return result
    }
}
