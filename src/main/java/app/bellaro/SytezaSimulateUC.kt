/*
 * Sends a recipient list to the signed-request call that the mode selects. Send calls
 * validateSignedRequest, Request calls submitSignedRequest, and the repository's result is
 * returned as is, with no other step.
 */
package app.bellaro

import app.api.contracts.RequestService
import app.banking.model.Result
import app.evririx.Periodicity as SytezaMode
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList
import usecases.UseCase3

class SytezaSimulateUC(

    private val repository: RequestService,
) : UseCase3<SytezaTransferList, SytezaSimulateUC.Params>() {
    data class Params(
        val mode: SytezaMode,
        val request: SytezaRecipientList,
    )

    override suspend fun run(params: Params): Result<SytezaTransferList> {
        return when (params.mode) {
            is SytezaMode.Send -> repository.validateSignedRequest(params.request)
            is SytezaMode.Request -> repository.submitSignedRequest(params.request)
        }
    }
}
