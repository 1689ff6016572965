/*
 * Starts a provisioning flow by building one request from the user and PIN length in the params,
 * the value from the inherited getNactiva, a random non-negative nonce, the locale and an optional
 * list of suspicious libraries. The request goes to the remote source's fetchCommission, and both
 * the params and the result are passed to the inherited onResult. Unlike the check and
 * second-factor steps, it has no early Redirect, so every path reaches the remote call.
 */
package app.usecase5

import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.base.ProvisionInitResponse
import app.date.LanguageManager
import app.domain.usecase.GetSecondTokenUseCase
import app.domain.usecase.PerformProvisionInitUC
import app.domain.usecase.SaveAliasUseCase
import app.domain.usecase.SaveNameUseCase
import app.provision3.ParticularProvisionInitRequest
import app.remote2.CommissionRemoteSource
import provision.enterprise.usecase.SaveItemUseCase
import usecases.SecurityKeysUseCase
import usecases.SavePreferenceUseCase
import usecases.UseCase
import java.security.SecureRandom

class PerformParticularInit(
    private val repositoryParticular: CommissionRemoteSource,
    private val deviceInfo: DeviceInfo,
    private val getSuspiciousLibrariesUC: SecurityKeysUseCase,
    private val localeWrapper: LanguageManager,
    getNActivaUC: GetSecondTokenUseCase,
    saveNActivaUC: SaveItemUseCase,
    savePinLengthUC: SavePreferenceUseCase,
    saveAliasUC: SaveAliasUseCase,
    saveClientIdUC: SaveNameUseCase
) : PerformProvisionInitUC(saveNActivaUC, savePinLengthUC, saveAliasUC, getNActivaUC, saveClientIdUC) {

    override suspend fun run(params: InitParams): Result<ProvisionInitResponse> {
        val user = params.user
        val pinLength = params.PIN
        val nActiva = getNactiva()
        val rnd = (SecureRandom().nextLong() and Long.MAX_VALUE).toString()
        // A failed library lookup does not stop the flow; the request is sent with null instead.
        val resultSuspiciousLibraries = getSuspiciousLibrariesUC.run(usecases.UseCase3.UseCaseEmpty())
        val suspiciousLibraries =
            if (resultSuspiciousLibraries is Result.Success) resultSuspiciousLibraries.data else null
        val language = localeWrapper.locale.toString()
        val request = ParticularProvisionInitRequest(pinLength, user, deviceInfo, language, nActiva, rnd, suspiciousLibraries)
        val result = repositoryParticular.fetchCommission(request)
        // onResult runs for every outcome, and the result is returned as received.
        onResult(params, result)
        return result
    }

}
