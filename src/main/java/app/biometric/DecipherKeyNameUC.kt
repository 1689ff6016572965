/*
 * Decrypts a stored Base64 text with the cipher unlocked by a biometric authentication. It first
 * suspends until GetStoredIvText delivers its Base64 string through a callback, then decodes it
 * and runs the crypto object's cipher over the bytes. A missing cipher or any failure gives
 * Redirect, while coroutine cancellation is passed on.
 */
package app.biometric

import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import app.banking.model.Result.Redirect
import app.banking.model.Result.Success
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class DecipherKeyNameUC(private val getKeyNameUC: GetStoredIvText)
    : UseCase<ByteArray, DecipherKeyNameUC.DecipherParams>() {
    override suspend fun run(params: DecipherParams): Result<ByteArray> {
        return try {
            // Waits for the callback of the key name use case
            val base64: String = suspendCancellableCoroutine { continuation ->
                getKeyNameUC(UseCaseEmpty()) {
                    val success = (it as Success).data
                    continuation.resume(success)
                }
            }
            val text = Base64.decode(base64, Base64.DEFAULT)
            val cipher = params.authenticationResult.cryptoObject?.cipher
            val decryptedBytes = cipher?.doFinal(text)
            if (decryptedBytes == null) {
                Redirect()
            } else {
                Success(decryptedBytes)
            }
        } catch (e: CancellationException) {
            // Rethrown so that the generic catch below does not turn coroutine cancellation into a
            // Redirect result.
            throw e
        } catch (e: Exception) {
            Redirect()
        }
    }

    class DecipherParams {
        /**
         * Must be set before run is called; reading it unset throws
         * UninitializedPropertyAccessException, which the generic catch in run turns into
         * Redirect.
         */
        lateinit var authenticationResult: BiometricPrompt.AuthenticationResult
    }
}
