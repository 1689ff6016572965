package app.biometric

import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import usecases.UseCase

/**
 * [GetCryptoObjectToRecoverPin] under the name the screens and modules use: the decrypt
 * CryptoObject that recovers the PIN stored behind the fingerprint, built from the stored IV and
 * the PIN key; any missing piece is a Redirect.
 */
class GetCryptoObjectToRecoverPinUseCase(
    getIV: GetStoredKeyName,
    getSecretKey: GetPinSecretKey,
    deleteKey: DeletePinKey,
    saveIVBytes: SaveIvBytes
) : UseCase<BiometricPrompt.CryptoObject, GetCryptoObjectToRecoverPinUseCase.RecoverPinParams>() {

    private val recover = GetCryptoObjectToRecoverPin(getIV, getSecretKey, deleteKey, saveIVBytes)

    override suspend fun run(params: RecoverPinParams): Result<BiometricPrompt.CryptoObject> =
        recover.run(GetCryptoObjectToRecoverPin.Params(params.transformation))

    /** The cipher transformation; "AES/CBC/PKCS7Padding" by default. */
    data class RecoverPinParams(
        val transformation: String = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7
    )
}
