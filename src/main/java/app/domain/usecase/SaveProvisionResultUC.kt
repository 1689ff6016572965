/*
 * Base for use cases that store the outcome of a provisioning step. handleResult acts only on a
 * Success whose result field is exactly "OK". It stores each non-blank optional field through its
 * own use case and then marks provisioning complete. Any other result leaves storage untouched.
 */
package app.domain.usecase

import app.banking.model.Result
import app.base.ProvisionInitData
import app.usecase3.DefaultUseCase
import provision.enterprise.usecase.RemoveItemUseCase
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

abstract class SaveProvisionResultUC(
    private val saveNLicenciaUC: SaveLicenseUseCase,
    private val saveNetworkSharedUC: SaveNLicenseUseCase,
    private val saveAdviceUC: RemoveItemUseCase,
    private val setProvisionCompletedUC: DefaultUseCase
) : UseCase3<ProvisionInitData, SaveProvisionResultUC.Params>() {

    class Params(
        val user: String,
        val smsOtpValor: String
    )

    protected fun handleResult(result: Result<ProvisionInitData>) {
        when (result) {
            is Result.Success -> {
                // The comparison is exact and case-sensitive, so "ok" counts as not accepted.
                if (result.data.result == "OK") {
                    // Only the first 10 characters are stored as the license number
                    result.data.changePin?.takeIf { !it.isBlank() }?.let {
                        // A non-blank value shorter than 10 characters makes substring throw
                        // before anything later is saved.
                        saveNLicenciaUC(SaveLicenseUseCase.LicenseParams(it.substring(0, 10)))
                    }
                    result.data.msisdn?.takeIf { !it.isBlank() }?.let {
                        saveNetworkSharedUC(SaveNLicenseUseCase.NLicenseParams(it))
                    }
                    result.data.cgid?.takeIf { !it.isBlank() }?.let {
                        saveAdviceUC(RemoveItemUseCase.Params(it))
                    }
                    // Completion is flagged even when all three optional fields were null or
                    // blank.
                    setProvisionCompletedUC(UseCaseEmpty())
                }
            }
            // A failure saves nothing.
            else -> {}
        }
    }
}
