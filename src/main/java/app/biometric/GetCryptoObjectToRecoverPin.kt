/*
 * Builds a BiometricPrompt crypto object whose cipher is ready to decrypt with the stored PIN key.
 * It reads a Base64 IV from GetStoredKeyName and saves the decoded bytes through SaveIvBytes. It
 * then initialises a cipher of the requested transformation in decrypt mode, using the key from
 * GetPinSecretKey and that IV. A missing IV or key gives Redirect, and exceptions go to
 * handleError, which deletes the key when it is permanently invalidated or unrecoverable.
 */
package app.biometric

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import app.banking.model.Result.Redirect
import app.banking.model.Result.Success
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class GetCryptoObjectToRecoverPin(
    private val getIV: GetStoredKeyName,
    private val getSecretKey: GetPinSecretKey,
    private val deleteKey: DeletePinKey,
    private val saveIVBytes: SaveIvBytes
) : UseCase<BiometricPrompt.CryptoObject, GetCryptoObjectToRecoverPin.Params>() {
    override suspend fun run(params: Params): Result<BiometricPrompt.CryptoObject> {
        return try {
            val ivString = (getIV.run(UseCaseEmpty()) as? Success)?.data
                ?: return Redirect()
            val iv = Base64.decode(ivString, Base64.DEFAULT)
            // The IV bytes are saved before the key is fetched, so they are stored even when the
            // cipher setup below fails.
            saveIVBytes.execute(SaveIvBytes.IvBytesParams(iv))
            val ivParams = IvParameterSpec(iv)
            (getSecretKey.run(UseCaseEmpty()) as? Success)?.let {
                val cipher = Cipher.getInstance(params.transformation)
                if (cipher != null) {
                    // CBC decryption must use the same IV that encryption used, which is why the
                    // stored IV is passed here.
                    cipher.init(Cipher.DECRYPT_MODE, it.data, ivParams)
                    return Success(BiometricPrompt.CryptoObject(cipher))
                }

            }
            Redirect()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private suspend fun handleError(e: Exception): Result<BiometricPrompt.CryptoObject> {
        // A permanently invalidated key is also an InvalidKeyException, so it is handled before the rethrow
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && e is KeyPermanentlyInvalidatedException) {
            deleteKey.execute(UseCaseEmpty())
            return Redirect()
        }
        // Unrecoverable keys are deleted and give Redirect. The other listed keystore and crypto
        // errors are rethrown as RuntimeException and leave run uncaught. Exceptions not in the
        // list fall through to Redirect.
        when (e) {
            is KeyStoreException,
            is CertificateException,
            is UnrecoverableKeyException,
            is IOException,
            is NoSuchAlgorithmException,
            is InvalidKeyException,
            is InvalidAlgorithmParameterException -> {
                if (e is UnrecoverableKeyException) {
                    deleteKey.execute(UseCaseEmpty())
                    return Redirect()
                } else {
                    throw RuntimeException("Failed to init DeCipher", e)
                }
            }
        }
        return Redirect()
    }


    /**
     * The default transformation is "AES/CBC/PKCS7Padding", and it matches the default used by the
     * register flow.
     */
    data class Params(val transformation: String = KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_CBC + "/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7)
}
