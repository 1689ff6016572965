/*
 * Stores a new PIN for the session, then deletes the pin key if the fingerprint readiness check
 * returns Success with true, and finally saves the PIN's length as a preference. Any step that
 * returns Result.Redirect stops the chain, and that redirect is returned. Any other non-success
 * result lets the chain go on, so the run still ends in Success.
 */
package app.changepin.domain

import app.banking.model.Result
import app.biometric.DeletePinKey
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.session.usecase.SaveSessionPinUseCase
import usecases.SavePreferenceUseCase
import usecases.UseCase

class UpdateLocalPin(
    private val deleteKey: DeletePinKey,
    private val saveSessionPinUc: SaveSessionPinUseCase,
    private val savePinLengthUC: SavePreferenceUseCase,
    private val pinVerifier: IsDeviceReadyForFingerprintAuth?
) :
    UseCase<UseCase.UseCaseEmpty, UpdateLocalPin.Params>() {

    override suspend fun run(params: Params): Result<UseCaseEmpty> {
        val resultOfSavePin = saveSessionPinUc.execute(params.newPin)
        if (resultOfSavePin is Result.Redirect) return resultOfSavePin

        // When no checker was injected, the safe call gives null, so neither branch runs and the
        // key is kept.
        val pinVerifier = pinVerifier?.run(UseCaseEmpty())
        if (pinVerifier is Result.Success && pinVerifier.data) {
            val result = deleteKey.execute(UseCaseEmpty())
            if (result is Result.Redirect) return result
        } else if (pinVerifier is Result.Redirect) {
            return pinVerifier as Result.Redirect
        }

        // Only the length is stored, so a new PIN "1234" saves 4.
        val saveValue = savePinLengthUC.run(
            SavePreferenceUseCase.SaveParams(
                params.newPin.length
            )
        )
        return if (saveValue is Result.Redirect) {
            saveValue as Result.Redirect
        } else {
            Result.Success(UseCaseEmpty())
        }
    }

    class Params(val newPin: String)
}
