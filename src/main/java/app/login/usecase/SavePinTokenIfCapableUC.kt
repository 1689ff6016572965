/*
 * Saves the given token only when a login flag reports true. The callback-based flag use case is
 * bridged into this suspend function with suspendCancellableCoroutine, so the decision waits for
 * the callback. A save returns Success(Unit), and anything else returns Redirect.
 */
package app.login.usecase

import app.banking.model.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import usecases.UseCase
import usecases.UseCaseWithUpdate

class SavePinTokenIfCapableUC(
    private val isTokenCapableUC: GetLoginFlagUseCase,
    private val savePinTokenUC: SavePinTokenUseCase
) : UseCase<Unit, SavePinTokenIfCapableUC.PinTokenRequest>() {

    class PinTokenRequest(val pinToken: String)

    override suspend fun run(pinTokenRequest: PinTokenRequest): Result<Unit> {
        val enabled = suspendCancellableCoroutine<Boolean> { continuation ->
            isTokenCapableUC(params = UseCaseWithUpdate.UseCaseEmpty()) { result ->
                val data = (result as? Result.Success)?.data
                // A non-Success result or null data resumes with false, so the token is not saved.
                continuation.resume(data ?: false)
            }
        }
        if (enabled) {
            savePinTokenUC(params = SavePinTokenUseCase.Params(pinTokenRequest.pinToken))
            return Result.Success(Unit)
        }
        return Result.Redirect()
    }
}
