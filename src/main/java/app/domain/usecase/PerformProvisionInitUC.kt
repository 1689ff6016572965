/*
 * Shared base for provisioning-init use cases. Subclasses get getNactiva to read the stored
 * activation number, and onResult to persist the alias, the activation number, the client id and,
 * sometimes, the PIN length after a successful init response.
 */
package app.domain.usecase

import app.banking.model.Result
import app.base.ProvisionInitResponse
import provision.enterprise.usecase.SaveItemUseCase
import usecases.SavePreferenceUseCase
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

abstract class PerformProvisionInitUC(
    private val saveNActivaUC: SaveItemUseCase,
    private val savePinLengthUC: SavePreferenceUseCase,
    private val saveAliasUC: SaveAliasUseCase,
    private val getNActivaUC: GetSecondTokenUseCase,
    private val saveClientIdUC: SaveNameUseCase
) : UseCase3<ProvisionInitResponse, PerformProvisionInitUC.InitParams>() {

    class InitParams(
        val user: String,
        val PIN: String
    )

    protected suspend fun getNactiva(): String {
        val nactivaResult = getNActivaUC.run(UseCaseEmpty())
        /**
         * Any non-success result becomes the EMPTY_VALUE placeholder, so this never returns a
         * failure.
         */
        return if (nactivaResult is Result.Success) nactivaResult.data else "EMPTY_VALUE"
    }

    fun onResult(
        params: InitParams,
        result: Result<ProvisionInitResponse>
    ) {
        if (result is Result.Success) {
            // Inside run, this is the response's nactiva, which is the value saved as the
            // activation number.
            result.data.nactiva.run {
                val user = params.user.trim()
                saveAliasUC(SaveAliasUseCase.AliasParams(user))
                saveNActivaUC(SaveItemUseCase.Params(this))
                // A null client id is saved as an empty string.
                saveClientIdUC(result.data.clientId.orEmpty())
                // The PIN length is stored only when the response has a non-empty MSISDN; for
                // example PIN "1234" saves 4.
                if (!result.data.MSISDN.isNullOrEmpty()) {
                    val pinLength = params.PIN.length
                    savePinLengthUC(SavePreferenceUseCase.SaveParams(pinLength))
                }
            }
        }
    }
}
