/*
 * Builds and sends the enterprise provisioning init request, then passes both params and response
 * to the inherited onResult before returning the response. Unlike the check step, nActiva comes
 * from the inherited getNactiva with no failure check. A missing locale becomes an empty language
 * string. A suspicious-libraries list is gathered from SecurityKeysUseCase and sent along. The
 * save use cases and getNActivaUC are only handed to the PerformProvisionInitUC superclass.
 */
package provision.enterprise.usecase

import app.base.ProvisionInitResponse
import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.date.LanguageManager
import app.domain.usecase.GetSecondTokenUseCase
import app.domain.usecase.PerformProvisionInitUC
import app.domain.usecase.SaveAliasUseCase
import app.domain.usecase.SaveNameUseCase
import app.provision2.EnterpriseProvisionInitRequest
import app.remote2.TransferRemoteSource
import usecases.SavePreferenceUseCase
import usecases.SecurityKeysUseCase
import usecases.UseCase3.UseCaseEmpty

class PerformEnterpriseInit(
    private val repositoryEnterprise: TransferRemoteSource,
    private val deviceInfo: DeviceInfo,
    private val suspiciousLibrariesUC: SecurityKeysUseCase,
    private val localeWrapper: LanguageManager,

    getNActivaUC: GetSecondTokenUseCase,

    saveNActivaUC: SaveItemUseCase,
    savePinLengthUC: SavePreferenceUseCase,
    saveAliasUC: SaveAliasUseCase,
    saveClientIdUC: SaveNameUseCase,
) : PerformProvisionInitUC(saveNActivaUC, savePinLengthUC, saveAliasUC, getNActivaUC, saveClientIdUC) {

    override suspend fun run(params: InitParams): Result<ProvisionInitResponse> {
        val locale = localeWrapper.locale

        val user = params.user
        val pinLength = params.PIN

        val nActiva = getNactiva()

        // A null locale yields an empty string here rather than aborting the call.
        val language = locale?.toString() ?: ""

        val timeStamp = System.currentTimeMillis().toString()

        // The library scan is invoked through run directly, not through execute as the other
        // lookups are.
        val suspiciousLibrariesResult = suspiciousLibrariesUC.run(UseCaseEmpty())
        // A failed scan is tolerated: null is sent in place of the list and the request still goes
        // out.
        val suspiciousList =
            if (suspiciousLibrariesResult is Result.Success) suspiciousLibrariesResult.data else null

        val data = EnterpriseProvisionInitRequest(pinLength, user, deviceInfo, language, nActiva, timeStamp, suspiciousList)

        val result = repositoryEnterprise.validateTransfer(data)
        // onResult runs for every outcome before the return, so its side effects happen even when
        // the call failed.
        onResult(params, result)
        return result
    }

}
