/*
 * Requests the second factor of enterprise provisioning from stored data alone, so run takes
 * UseCaseEmpty and reads the user and nActiva itself. Either lookup failing ends run with a bare
 * Result.Failure before any network call. The request carries user, nActiva, device info, a
 * millisecond timestamp and the locale text. The response from fetchTransferFees is returned as
 * is.
 */
package provision.enterprise.usecase

import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.date.LanguageManager
import app.domain.usecase.GetSecondTokenUseCase
import app.provision2.EnterpriseProvisionSecondFactorRequest
import app.provision2.EnterpriseProvisionSecondFactorResponse
import app.remote2.TransferRemoteSource
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class PerformEnterpriseSecondFactor(
    private val repositoryEnterprise: TransferRemoteSource,

    private val getUserUC: StoredValueUseCase,
    private val getNActivaUC: GetSecondTokenUseCase,
    private val deviceInfo: DeviceInfo,
    private val localeWrapper: LanguageManager,

) : UseCase3<EnterpriseProvisionSecondFactorResponse, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<EnterpriseProvisionSecondFactorResponse> {
        // This UseCaseEmpty is the usecases.UseCase one, not the UseCase3 one imported above.
        val userResult = getUserUC.run(usecases.UseCase.UseCaseEmpty())
        if (userResult !is Result.Success)
            return Result.Failure()

        val user = userResult.data

        // Only reached when the user lookup succeeded, so a missing user never triggers this
        // lookup.
        val nActivaResult = getNActivaUC.execute(UseCaseEmpty())
        if (nActivaResult !is Result.Success)
            return Result.Failure()

        val nActiva = nActivaResult.data

        val timeStamp = System.currentTimeMillis().toString()

        val locale = localeWrapper.locale

        val language = locale.toString()

        val data = EnterpriseProvisionSecondFactorRequest(user, nActiva, deviceInfo, timeStamp, language)

        return repositoryEnterprise.fetchTransferFees(data)
    }
}
