/*
 * Stores a pin after a successful biometric prompt. It encrypts the pin with the prompt's cipher,
 * saves the Base64 ciphertext through saveKeyNameUC, and saves the Base64 IV read from getIV
 * through saveIV. It answers Response on success and Redirect when reading the IV redirects or any
 * step throws.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import app.banking.model.Result
import app.encoding.Base64Default
import usecases.UseCase3

class ProcessSavePin (private val saveKeyNameUC: SaveKeyName,
                      private val saveIV : SaveIvText,
                      private val getIV : GetStoredIvBytes
                         ) : UseCase3<UseCase3.UseCaseEmpty, ProcessSavePin.SavePinParams>(){

    override suspend fun run(params: SavePinParams): Result<UseCaseEmpty> {

        //get iv bytes
        val ivBytesResult = getIV.execute(UseCaseEmpty())
        // Only Redirect stops here; any other non-Success result fails the cast below and ends as
        // Redirect.
        if(ivBytesResult is Result.Redirect){
            return Result.Redirect()
        }

        try {

            // doFinal encrypts the pin's UTF-8 bytes; without a crypto object or cipher,
            // encryptedBytes is null and is passed to encode as it is.
            val encryptedBytes =  params.result.cryptoObject?.cipher
                ?.doFinal(params.savedPin.toByteArray(charset = kotlin.text.Charsets.UTF_8))

            val cif = Base64Default.encode(encryptedBytes)

            // If a later step throws, this save is not undone; the method only returns Redirect.
            saveKeyNameUC.execute(SaveKeyName.KeyNameParams(cif))

            val iv = Base64Default.encode((ivBytesResult as Result.Success).data)
            saveIV.execute(SaveIvText.IvTextParams(iv))

            return  Result.Response(UseCaseEmpty())

        } catch (ex: Exception){
            return Result.Redirect()
        }

    }

    /**
     * Carries the plain pin and the prompt result whose crypto object holds the cipher used to
     * encrypt it.
     */
    class SavePinParams(val savedPin: String,
                        val result: BiometricPrompt.AuthenticationResult
                        )
}
