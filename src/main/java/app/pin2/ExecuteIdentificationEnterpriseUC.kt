/*
 * Performs the enterprise identification call and saves what it returns. It reads stored values
 * and device configuration, builds one PaymentRequest from them and the caller's parameters, and
 * posts it through TransferApi.getBeneficiary. On success it saves the PIN, the user name and the
 * returned identification. All reads happen before the request is sent, and the saves happen only
 * after a Success, so a failed call writes nothing. The API result is returned unchanged either
 * way.
 */
package app.pin2

import analytics.ReadStringUseCase
import analytics.SaveStringUseCase
import app.auth2.IdentificationEnterprise
import app.auth2.PaymentRequest
import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.login.usecase.GetDefaultConfigUseCase
import app.media.SessionData
import app.network3.TransferApi
import app.session.options.PinOption
import app.session.usecase.SaveSessionUC
import identification.IdentificationOutcomeUseCase
import java.util.Hashtable
import usecases.SecurityKeysUseCase
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class ExecuteIdentificationEnterpriseUC(
    val repositoryEnterprise: TransferApi,
    val deviceInfo: DeviceInfo,
    val loginProvider: SessionData,
    val getNActivaUC: ReadStringUseCase,
    val getSuspiciousLibrariesUC: SecurityKeysUseCase,
    val getSecurityInfoUC: GetDefaultConfigUseCase,
    val savePinUC: PinOption,
    val saveUserDataUC: SaveSessionUC,
    val saveIdentificationEnterpriseUC: IdentificationOutcomeUseCase,
    val getFirebaseToken: SaveStringUseCase
) : UseCase3<IdentificationEnterprise, ExecuteIdentificationEnterpriseUC.ExecuteIdentificationParams>() {

    class ExecuteIdentificationParams(
        val pin: String,
        val remember: Boolean?,
        val screenSize: String,
        val deviceDensity: String,
        val channel: String?)

    override suspend fun run(params: ExecuteIdentificationParams): Result<IdentificationEnterprise> {
        val nActivaResult = getNActivaUC.run(usecases.UseCase.UseCaseEmpty())
        /**
         * When the stored value cannot be read it becomes null here, and the request below sends
         * an empty string as cgid instead.
         */
        val nActiva = if(nActivaResult is Result.Success) nActivaResult.data else null
        val securityInfoResult = getSecurityInfoUC.execute(usecases.UseCaseWithUpdate.UseCaseEmpty())

        /**
         * A failed configuration read falls back to an empty Hashtable, so the request still
         * carries a map.
         */
        @Suppress("UNCHECKED_CAST")
        val securityInfo: Hashtable<String, Any?> = (securityInfoResult as? Result.Success)?.data as Hashtable<String, Any?>? ?: Hashtable<String, Any?>()

        // Se pide el token antes de invocar la llamada.
        val firebaseTokenResult = getFirebaseToken.run(usecases.UseCase.UseCaseEmpty())
        /**
         * A missing token is sent as null rather than stopping the identification.
         */
        val firebaseToken = if(firebaseTokenResult is Result.Success) firebaseTokenResult.data else null

        // SEND
        val paymentCmd = PaymentRequest(
            params.pin,
            params.remember,
            null,
            null,
            null,
            cgid = nActiva ?: "",
            loginProvider.path,
            firebaseToken,
            loginProvider.items,
            params.deviceDensity,
            params.screenSize,
            deviceInfo,
            securityInfo
        )

        val suspiciousLibrariesResult = getSuspiciousLibrariesUC.run(UseCaseEmpty())
                /**
                 * A failed read, or data that is not an ArrayList, leaves this null, and
                 * availableOperations is then not assigned.
                 */
                val suspiciousLibraries = (suspiciousLibrariesResult as? Result.Success)?.data as? ArrayList<String>

        suspiciousLibraries?.let{
            // An empty list is skipped too, so availableOperations is assigned only when there is
            // at least one entry.
            if(it.isNotEmpty())
                paymentCmd.availableOperations = it
        }

        /**
         * When a channel is given, sessionId is set to "login" and the channel value itself is
         * sent as otp.
         */
        params.channel?.let{
            paymentCmd.sessionId = "login"
            paymentCmd.otp = it
        }

        // POST TO API
        val result = repositoryEnterprise.getBeneficiary(paymentCmd)

        when (result) {
            is Result.Success -> {
                // GUARDAR PIN
                savePinUC.invoke(PinOption.PinValue(params.pin))

                // GUARDAR USERNAME
                saveUserDataUC.invoke(SaveSessionUC.SessionParams(result.data.userName))

                // GUARDAR IDENTIFICACION
                saveIdentificationEnterpriseUC.invoke(IdentificationOutcomeUseCase.IdentificationSetup(result.data))
            }
            // On failure nothing is stored.
            else -> {}
        }
        return result
    }
}
