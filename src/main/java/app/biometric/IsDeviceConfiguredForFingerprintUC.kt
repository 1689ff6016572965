/*
 * Reports, always as a Response carrying a flag, whether pin registration by biometrics is
 * possible. The answer is false on API 22 or lower, when no crypto use case is given, when
 * canAuthenticate fails, or when the crypto object cannot be built. Callers must read the flag
 * from the Response data, not from the result type.
 */
package app.biometric

import android.os.Build
import androidx.biometric.BiometricManager
import app.banking.model.Result
import usecases.UseCase3

/**
 * Calls canAuthenticate and checks that a crypto object for registering the pin can be created
 */
class IsDeviceConfiguredForFingerprintUC(private val biometricManager: BiometricManager,
                                       private val authCheckUC: GetCryptoObjectToRegisterPinUseCase?
) : UseCase3<Boolean, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<Boolean> {

        return try {

            // LOLLIPOP_MR1 is API 22, so only API 23 and above go on.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1
                || authCheckUC == null){
                return Result.Response(false)
            }

            val canAuthResult = biometricManager.canAuthenticate()

            //disable for failed or not configured for screen/fingerprint
            if(canAuthResult != BiometricManager.BIOMETRIC_SUCCESS){
                return  Result.Response(false)
            }

            // authCheckUC is smart-cast to non-null here because of the earlier null check.
            val cryptoObjUC = authCheckUC.run(GetCryptoObjectToRegisterPinUseCase.RegisterPinParams())

            // Only Success counts; any other result type gives false.
            return when(cryptoObjUC){
                is Result.Success -> Result.Response(true)
                else -> Result.Response(false)
            }

        } catch (ex: Exception){
            // Any exception thrown by these calls becomes false and is not thrown further.
            return Result.Response(false)
        }
    }

}
