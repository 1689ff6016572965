package transfer.repository

import app.account2.Transferable
import app.banking.model.Result
import app.model2.TransferCommission
import app.model2.TransferRequest
import app.model2.TransferResponse

/**
 * The Kotlin suspend form of the transfer data-access contract (TransferRepository.java holds its
 * compiled Java form, which Kotlin callers cannot call as suspend functions). Each call returns its
 * outcome wrapped in Result; removeFavorite yields Result<Unit>, so only success or failure
 * carries meaning.
 *
 * The implementation names the send and the validation performTransfer and
 * calculateTransferCommission; the use cases call them sendTransfer and validateTransfer.
 */
interface TransferRepository {
    suspend fun getFavorites(): Result<List<Transferable>>

    suspend fun removeFavorite(transferableAccount: Transferable): Result<Unit>

    suspend fun performTransfer(request: TransferRequest): Result<TransferResponse>

    suspend fun calculateTransferCommission(request: TransferRequest): Result<TransferCommission>

    suspend fun sendTransfer(transferRequest: TransferRequest): Result<TransferResponse> =
        performTransfer(transferRequest)

    suspend fun validateTransfer(transferRequest: TransferRequest): Result<TransferCommission> =
        calculateTransferCommission(transferRequest)
}
