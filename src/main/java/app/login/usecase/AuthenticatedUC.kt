/*
 * Decrypts a stored Base64 value with the cipher unlocked by a successful biometric prompt and
 * returns the result as text. Before returning, it stores that text's length through the
 * preference use case. If the cipher or the decrypted bytes are null, or any step throws, the
 * result is Result.Redirect.
 */
package app.login.usecase

import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import app.biometric.GetStoredIvText
import app.util.EncodingUtils
import usecases.SavePreferenceUseCase
import usecases.UseCase

class AuthenticatedUC(
    private val savePinLengthUC: SavePreferenceUseCase,
    private val getKeyName: GetStoredIvText
) : UseCase<String, AuthenticatedUC.AuthResult>() {

    class AuthResult(
        val result: BiometricPrompt.AuthenticationResult,
    )

    override suspend fun run(authResult: AuthResult): Result<String> {
        return try {
            val encodedSameKey =
                (getKeyName.run(UseCase.Empty()) as? Result.Success)?.data
            val encryptedKey = EncodingUtils.decodeBase64(encodedSameKey)
            val cipher = authResult.result.cryptoObject?.cipher
            val sharedSecretKey = cipher?.doFinal(encryptedKey)

            if (sharedSecretKey != null) {
                // Saves the character count of the decrypted text (for example, 6 for a
                // six-character value), then returns the text itself.
                savePinLengthUC(SavePreferenceUseCase.SaveParams(String(sharedSecretKey).length))
                Result.Success(String(sharedSecretKey))
            } else {
                Result.Redirect()
            }
        } catch (e: Exception) {
            Result.Redirect()
        }
    }
}
