/*
 * Builds a login token from the stored license, the stored PIN token and the caller's value. Both
 * stored values are read synchronously inside suspendCancellableCoroutine. If either value is
 * null, or the PinHashSpec reports no license, run returns a Redirect instead of a token.
 */
package login.particular

import analytics.FetchTokenUseCase
import analytics.SendEventUseCase
import app.banking.model.Result
import app.model3.PinHashSpec
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import usecases.UseCase
import usecases.UseCase3

class TokenGenerationUseCase(
        private val getNLicenciaUC: FetchTokenUseCase,
        private val getPinTokenUC: LoadUsernameUseCase,
        registerActionEvent: SendEventUseCase) : UseCase3<String, TokenGenerationUseCase.TokenInput>() {

    class TokenInput {
        /**
         * Must be set before run is called, because reading an unset lateinit property throws
         * UninitializedPropertyAccessException.
         */
        lateinit var value: String
    }


    override suspend fun run(request: TokenInput): Result<String> {
        val license: String? = suspendCancellableCoroutine { continuation ->
            continuation.resume(getNLicenciaUC.execute(UseCase.UseCaseEmpty()))
        }
        val pinToken: String? = suspendCancellableCoroutine { continuation ->
            continuation.resume(getPinTokenUC.load(UseCase3.UseCaseEmpty()))
        }
        if (license != null && pinToken != null) {
            val pinHashSpec = PinHashSpec.create(pinToken, request.value, license)

            if (pinHashSpec.hasLicense) {
                val uuid: String = pinHashSpec.generateToken(100)
                // Every "0" character in the generated token is replaced before the token is
                // returned.
                return Result.Success<String>(uuid.replace("0", "\u00d8", false))
            }
        }
        return Result.Redirect()
    }
}
