package app.api.contracts

import app.banking.model.Result
import app.evririx.SytezaExecuteRequest
import app.evririx.SytezaExecuteResult
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList

/**
 * Syteza (instant payments): a money request or send, and the simulation of either for a list of
 * recipients, in the suspend form that SytezaRepositoryImpl implements (RequestService.java is the
 * compiled form).
 */
interface RequestService {

    suspend fun submitRequest(request: SytezaExecuteRequest): Result<SytezaExecuteResult>

    suspend fun submitSignedRequest(request: SytezaRecipientList): Result<SytezaTransferList>

    suspend fun validateRequest(request: SytezaExecuteRequest): Result<SytezaExecuteResult>

    suspend fun validateSignedRequest(request: SytezaRecipientList): Result<SytezaTransferList>
}
