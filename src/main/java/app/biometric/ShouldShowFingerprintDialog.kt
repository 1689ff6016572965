/*
 * Decides whether the fingerprint dialog should be shown. The result is true only on API 23 or
 * above, when the device is configured for fingerprint and fingerprint is enabled.
 */
package app.biometric

import android.os.Build
import app.banking.model.Result
import app.banking.model.Result.Success
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class ShouldShowFingerprintDialog(
    private val isDeviceConfiguredForFingerprintUC: IsDeviceConfiguredForFingerprint,
    private val getFingerprintDialog: IsFingerprintEnabled
) : UseCase<Boolean, UseCaseEmpty>() {
    override suspend fun run(params: UseCaseEmpty): Result<Boolean> {
        val isDeviceConfiguredForFingerprint =
            (isDeviceConfiguredForFingerprintUC.run(UseCaseEmpty()) as? Success)?.data ?: false
        // A failed or null read defaults to true here, while device configuration defaults to
        // false, so only the device check can veto by default.
        val isFingerprintEnabled = (getFingerprintDialog.run(UseCaseEmpty()) as? Success)?.data ?: true
        val shouldShowFingerprintDialog =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isDeviceConfiguredForFingerprint && isFingerprintEnabled
        return Success(shouldShowFingerprintDialog)
    }
}
