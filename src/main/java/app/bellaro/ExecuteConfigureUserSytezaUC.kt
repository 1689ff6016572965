package app.bellaro

import app.api.contracts.TransferApi
import app.banking.model.Result
import app.basecase.BaseStringUseCase
import app.evririx.SytezaConfigureUserRequest
import app.evririx.SytezaConfigureUserResult
import usecases.UseCase3
import app.api.contracts.updateTransfer

class ExecuteConfigureUserSytezaUC(
    private val repositoryImpl: TransferApi,
    private val updateSytezaAccountUC: BaseStringUseCase,
) : UseCase3<SytezaConfigureUserResult, ExecuteConfigureUserSytezaUC.Params>() {
    class Params(
        val sytezaConfigureUserRequest: SytezaConfigureUserRequest,
    )

    private fun String.removeSpaces() = this.replace(oldValue = " ", newValue = "")

    override suspend fun run(params: Params): Result<SytezaConfigureUserResult> {
        val result = repositoryImpl.updateTransfer(params.sytezaConfigureUserRequest)
        /**
         * The Syteza account is updated only after the transfer update succeeds, using the origin
         * with every space removed. The outcome of that update is ignored, and the original result
         * is returned.
         */
        when (result) {
            is Result.Success -> { updateSytezaAccountUC.run(params.sytezaConfigureUserRequest.origin.removeSpaces()) }
            else -> { }
        }
        return result
    }
}
