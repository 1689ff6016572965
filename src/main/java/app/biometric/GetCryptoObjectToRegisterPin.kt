/*
 * Prepares an encrypting crypto object for registering a PIN. It creates the PIN key, fetches it
 * and initialises the cipher in encrypt mode, which makes the cipher generate a fresh IV. That IV
 * is saved for the later decrypt flow, and the cipher is returned wrapped in a CryptoObject. Any
 * failure gives Redirect, and the key is deleted when it is unrecoverable or permanently
 * invalidated.
 */
package app.biometric

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import app.banking.model.Result.Redirect
import app.banking.model.Result.Success
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class GetCryptoObjectToRegisterPin (
    private val getSecretKey: GetPinSecretKey,
    private val deleteKey: DeletePinKey,
    private val createKey: CreatePinKey,
    private val saveIVBytes: SaveIvBytes
) : UseCase<BiometricPrompt.CryptoObject, GetCryptoObjectToRegisterPin.Params>() {
    override suspend fun run(params: Params): Result<BiometricPrompt.CryptoObject> {
        return try {
            val cipher = Cipher.getInstance(params.transformation)
            // The key is created before the lookup so that getSecretKey can find it.
            createKey.createPinKey(UseCaseEmpty())
            (getSecretKey.run(UseCaseEmpty()) as? Success)?.data?.let {
                cipher.init(Cipher.ENCRYPT_MODE, it as SecretKey)

                // The IV comes from the cipher's own parameters after init. It must be saved
                // because the recover flow rebuilds its decrypt cipher from it.
                val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv
                if (iv != null) {
                    saveIVBytes.execute(SaveIvBytes.IvBytesParams(iv))
                    return Success(BiometricPrompt.CryptoObject(cipher))
                }
            }
            Redirect()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private suspend fun handleError(e: Exception): Result<BiometricPrompt.CryptoObject> {
        when (e) {
            is UnrecoverableKeyException -> {
                deleteKey.execute(UseCaseEmpty())
                return Redirect()
            }
        }
        // The version check limits this to API 23 and above. Unlike the recover flow, every error
        // here ends in Redirect and nothing is rethrown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && e is KeyPermanentlyInvalidatedException) {
            deleteKey.execute(UseCaseEmpty())
        }
        return Redirect()
    }


    data class Params(val transformation: String = KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_CBC + "/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7)
}
