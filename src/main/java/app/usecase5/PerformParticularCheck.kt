/*
 * Runs the SMS OTP check step of provisioning. It reads the stored activation token and sends it,
 * with the user, OTP, device info, locale and a random nonce, to the remote source's
 * checkCommission. The inherited handleResult then gets the outcome, and on success the first name
 * from the response is stored, always in that order.
 */
package app.usecase5

import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.date.LanguageManager
import app.domain.usecase.GetSecondTokenUseCase
import app.domain.usecase.SaveLicenseUseCase
import app.domain.usecase.SaveNLicenseUseCase
import app.domain.usecase.SaveProvisionResultUC
import app.provision3.ParticularProvisionCheckRequest
import app.provision3.ParticularProvisionCheckResponse
import app.remote2.CommissionRemoteSource
import app.usecase3.DefaultUseCase
import provision.enterprise.usecase.RemoveItemUseCase
import usecases.UseCase
import java.security.SecureRandom
import login.particular.SaveUsernameUseCase

class PerformParticularCheck(
    private val repositoryParticular: CommissionRemoteSource,
    private val getNActivaUC: GetSecondTokenUseCase,
    private val deviceInfo: DeviceInfo,
    private val localeWrapper: LanguageManager,
    private val saveUserFirstNameUC: SaveUsernameUseCase,
    saveNLicenciaUC: SaveLicenseUseCase,
    saveNetworkSharedUC: SaveNLicenseUseCase,
    saveAdviceUC: RemoveItemUseCase,
    setProvisionCompletedUC: DefaultUseCase

) : SaveProvisionResultUC(saveNLicenciaUC, saveNetworkSharedUC, saveAdviceUC, setProvisionCompletedUC) {

    override suspend fun run(params: Params): Result<ParticularProvisionCheckResponse> {
        // Without a successful token result nothing is sent, and any non-success falls through to
        // the Redirect below.
        val resultToken = getNActivaUC.run(UseCase.Empty())
        if (resultToken is Result.Success) {
            val user = params.user
            val smsOtpValor = params.smsOtpValor
            val nActiva = resultToken.data
            // Masking with Long.MAX_VALUE clears the sign bit, so the nonce is 0 to 2^63-1 and its
            // string never starts with a minus; for example -5 becomes 9223372036854775803.
            val rnd = (SecureRandom().nextLong() and Long.MAX_VALUE).toString()
            val language = localeWrapper.locale.toString()

            val request = ParticularProvisionCheckRequest(deviceInfo, language, nActiva, rnd, smsOtpValor, user)
            val result = repositoryParticular.checkCommission(request)
            // handleResult receives failures as well as successes, and runs before the first name
            // is saved.
            handleResult(result)

            if (result is Result.Success){
                val userFirstName = result.data.firstName
                // The value returned by the save is ignored, and the check result is returned
                // whatever it holds.
                saveUserFirstNameUC.invoke(SaveUsernameUseCase.Params(userFirstName))
            }

            return result
        } else {
            return Result.Redirect()
        }
    }

}
