/*
 * Builds and sends the enterprise provisioning check request, then hands the response to the
 * inherited handleResult before returning it. run reads the locale and gets nActiva from
 * getNActivaUC. It stops with a bare failure if that lookup is not a Success, so no request goes
 * out without it. The request combines device info, language, nActiva, a millisecond timestamp,
 * and the user and smsOtpValor from params. The four save use cases are only passed on to the
 * SaveProvisionResultUC superclass.
 */
package provision.enterprise.usecase

import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.date.LanguageManager
import app.domain.usecase.GetSecondTokenUseCase
import app.domain.usecase.SaveLicenseUseCase
import app.domain.usecase.SaveNLicenseUseCase
import app.domain.usecase.SaveProvisionResultUC
import app.provision2.EnterpriseProvisionCheckRequest
import app.provision2.EnterpriseProvisionCheckResponse
import app.remote2.TransferRemoteSource
import app.usecase3.DefaultUseCase
import usecases.UseCase3.UseCaseEmpty

class PerformEnterpriseCheck(
    private val repositoryEnterprise: TransferRemoteSource,

    private val getNActivaUC: GetSecondTokenUseCase,
    private val deviceInfo: DeviceInfo,
    private val localeWrapper: LanguageManager,

    saveNLicenciaUC: SaveLicenseUseCase,
    saveNetworkSharedUC: SaveNLicenseUseCase,
    saveAdviceUC: SaveAdviceUseCase,
    setProvisionCompletedUC : DefaultUseCase

) : SaveProvisionResultUC(saveNLicenciaUC, saveNetworkSharedUC, saveAdviceUC, setProvisionCompletedUC)  {

    override suspend fun run(params: Params): Result<EnterpriseProvisionCheckResponse> {
        val locale = localeWrapper.locale

        val language = locale.toString()
        val nActivaResult = getNActivaUC.execute(UseCaseEmpty())
        // Any non-Success result is replaced by a new Result.Failure, so the caller does not see
        // the original error.
        if (nActivaResult !is Result.Success)
            return Result.Failure()

        val user = params.user
        val smsOtpValor = params.smsOtpValor

        val nActiva = nActivaResult.data

        // Epoch milliseconds as decimal text, read once per call, so each request carries its own
        // send time.
        val timeStamp = System.currentTimeMillis().toString()

        val request = EnterpriseProvisionCheckRequest(
            deviceInfo, language, nActiva, timeStamp, smsOtpValor, user)

        val result = repositoryEnterprise.submitTransfer(request)

        // handleResult is called on success and failure alike, and the same result object is then
        // returned unchanged.
        handleResult(result)
        return result
    }

}
