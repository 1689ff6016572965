package app.biometric

import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import usecases.UseCase

/**
 * [GetCryptoObjectToRegisterPin] under the name the screens and modules use: the encrypt
 * CryptoObject that registers the PIN behind the fingerprint. A new PIN key is created and the
 * cipher's fresh IV stored; any failure is a Redirect.
 */
class GetCryptoObjectToRegisterPinUseCase(
    getSecretKey: GetPinSecretKey,
    deleteKey: DeletePinKey,
    createKey: CreatePinKey,
    saveIVBytes: SaveIvBytes
) : UseCase<BiometricPrompt.CryptoObject, GetCryptoObjectToRegisterPinUseCase.RegisterPinParams>() {

    private val register = GetCryptoObjectToRegisterPin(getSecretKey, deleteKey, createKey, saveIVBytes)

    override suspend fun run(params: RegisterPinParams): Result<BiometricPrompt.CryptoObject> =
        register.run(GetCryptoObjectToRegisterPin.Params(params.transformation))

    /** The cipher transformation; "AES/CBC/PKCS7Padding" by default. */
    data class RegisterPinParams(
        val transformation: String = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" +
                KeyProperties.ENCRYPTION_PADDING_PKCS7
    )
}
