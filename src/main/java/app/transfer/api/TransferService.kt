package app.transfer.api

import app.banking.model.Result
import app.favorites.InternalTransfer
import app.favorites.InternalTransferResult
import app.favorites.TransferDetail

/**
 * The internal transfer's commission check and execution, in the suspend form that
 * InternalTransferRepositoryImpl implements (TransferService.java is the compiled form).
 * InternalTransferUseCase and ClientContractUseCase call them as fetchTransferDetails and
 * fetchTransferSummary.
 */
interface TransferService {

    suspend fun checkInternalTransferCommission(data: InternalTransfer): Result<TransferDetail>

    suspend fun executeInternalTransfer(data: InternalTransfer): Result<InternalTransferResult>

    suspend fun fetchTransferDetails(data: InternalTransfer): Result<TransferDetail> =
        checkInternalTransferCommission(data)

    suspend fun fetchTransferSummary(data: InternalTransfer): Result<InternalTransferResult> =
        executeInternalTransfer(data)
}
