package app.biometric

import app.banking.model.Result
import app.security2.SecurityPreferencesStore
import usecases.UseCase3

/**
 * Stores whether the fingerprint offer dialog may be shown again (read by IsFingerprintEnabled);
 * the fingerprint screens turn it off once the user has answered it. Always Success.
 */
class SetFingerprintDialog(
    private val preferences: SecurityPreferencesStore
) : UseCase3<UseCase3.UseCaseEmpty, SetFingerprintDialog.Params>() {

    data class Params(val enabled: Boolean)

    override suspend fun run(params: Params): Result<UseCase3.UseCaseEmpty> {
        preferences.setFingerprintDialog(params.enabled)
        return Result.Success(UseCase3.UseCaseEmpty())
    }
}
