/*
 * Requests the second-factor step of provisioning. It reads the stored alias, then the activation
 * token, and only if both reads succeed sends them with device info, a random nonce and the locale
 * to the remote source's fetchCommissionDetail. Its result is returned unchanged, and a failed
 * read of either ends in Result.Redirect without a remote call.
 */
package app.usecase5

import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.date.LanguageManager
import app.domain.usecase.GetSecondTokenUseCase
import app.domain.usecase.GetTokenUseCase
import app.provision3.ParticularProvisionSecondFactorRequest
import app.provision3.ParticularProvisionSecondFactorResponse
import app.remote2.CommissionRemoteSource
import usecases.UseCase
import java.security.SecureRandom

class PerformParticularSecondFactor(
    private val repositoryParticular: CommissionRemoteSource,
    private val getNActivaUC: GetSecondTokenUseCase,
    private val getAliasUC: GetTokenUseCase,
    private val deviceInfo: DeviceInfo,
    private val localeWrapper: LanguageManager
    ) : UseCase<ParticularProvisionSecondFactorResponse, UseCase.Empty>() {

    override suspend fun run(params: UseCase.Empty): Result<ParticularProvisionSecondFactorResponse> {
        // The alias is read first, so a missing alias returns Redirect even when a token exists.
        val resultUser = getAliasUC.run(UseCase.Empty())
        if (resultUser is Result.Success) {
            val userAlias = resultUser.data
            val resultToken = getNActivaUC.run(UseCase.Empty())
            if (resultToken is Result.Success) {
                val nActiva = resultToken.data
                // The same sign-bit masking as in the other steps keeps the nonce non-negative.
                val rnd = (SecureRandom().nextLong() and Long.MAX_VALUE).toString()
                val language = localeWrapper.locale.toString()
                val request = ParticularProvisionSecondFactorRequest(userAlias, nActiva, deviceInfo, rnd, language)
                return repositoryParticular.fetchCommissionDetail(request)


            }else {
                return Result.Redirect()
            }

        } else {
            return Result.Redirect()
        }



    }
}
