/*
 * Decides whether a stored pin can be recovered by fingerprint by running checks in order and
 * stopping at the first that fails. The checks are: API above 22, the configuration use case
 * answering Response(true), getKeyNameUC giving Success, and a recover-pin crypto object built as
 * Success. A failed check answers Response(false), but any exception gives Redirect, so callers
 * must handle Redirect as a separate outcome.
 */
package app.biometric

import android.os.Build
import app.banking.model.Result
import usecases.UseCase3

class IsDeviceReadyForFingerprintAuth(private val getKeyNameUC : GetStoredIvText,
                                      private val isDeviceConfiguredForFingerprint: IsDeviceConfiguredForFingerprintUC,
                                      private val getCryptoObjectToRecoverPin: GetCryptoObjectToRecoverPinUseCase
) : UseCase3<Boolean, UseCase3.UseCaseEmpty>() {

    override suspend fun run(ignored: UseCaseEmpty): Result<Boolean> {

             try {
                    // This early return skips every use case call on API 22 or lower.
                    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
                        return Result.Response(false)
                   }

                   val isDeviceConfiguredSuccessful = isDeviceConfiguredForFingerprint.run(UseCaseEmpty())

                  // It passes only on a Response whose data is true; any other result type, or
                  // false, stops here.
                  if(isDeviceConfiguredSuccessful !is Result.Response || !isDeviceConfiguredSuccessful.data){
                       return Result.Response(false)
                   }

                   //Key name for the pin must be stored
                   val aliasResult = getKeyNameUC.execute(UseCaseEmpty())

                  // The stored value itself is not used, only whether it is Success.
                  if(aliasResult !is Result.Success){
                      return Result.Response(false)
                  }

                   val cryptoObjUC = getCryptoObjectToRecoverPin.run(GetCryptoObjectToRecoverPinUseCase.RecoverPinParams())

                    return when(cryptoObjUC){
                        is Result.Success -> Result.Response(true)
                        else -> Result.Response(false)

                   }

             } catch (ex: Exception){
                     // Unlike the configuration check, which turns exceptions into false, an
                     // exception here yields Redirect.
                     return Result.Redirect()
             }
    }
}
