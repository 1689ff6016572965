package app.transfer.api

import app.banking.model.Result
import app.favorites.InternalTransfer
import app.favorites.InternalTransferResult
import app.favorites.TransferDetail

/**
 * The Kotlin suspend form of TransferService.java (its compiled Java form). The implementation
 * names the two calls executeInternalTransfer and checkInternalTransferCommission; the use cases
 * call them fetchTransferSummary and fetchTransferDetails.
 */
interface TransferService {
    suspend fun executeInternalTransfer(data: InternalTransfer): Result<InternalTransferResult>

    suspend fun checkInternalTransferCommission(data: InternalTransfer): Result<TransferDetail>

    suspend fun fetchTransferDetails(internalTransfer: InternalTransfer): Result<TransferDetail> =
        checkInternalTransferCommission(internalTransfer)

    suspend fun fetchTransferSummary(internalTransfer: InternalTransfer): Result<InternalTransferResult> =
        executeInternalTransfer(internalTransfer)
}
