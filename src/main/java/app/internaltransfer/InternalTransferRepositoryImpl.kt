/*
 * Turns an InternalTransfer into a request DTO and a funding source, sends them to the remote
 * service to submit the transfer or fetch its commission, and maps the BaseResult outcome into the
 * app's Result type.
 */
package app.internaltransfer

import app.account2.AccountKind
import app.banking.model.Result
import app.data.mapper2.toResultState
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import app.favorites.InternalTransfer
import app.favorites.InternalTransferResult
import app.favorites.TransferDetail
import app.transfer.api.TransferService
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO
import payment.source.FundingSource
import transfer.mapping.toCommissionModel
import transfer.mapping.toRequestDto
import transfer.mapping.toResultModel

class InternalTransferRepositoryImpl(
    private val remoteDataSource: InternalTransferService,
    private val cacheDataSource: InternalTransferService,
) : TransferService {

    /**
     * A failure is mapped with toResultState, and a null error gives a Failure whose error is
     * null.
     */
    override suspend fun executeInternalTransfer(data: InternalTransfer): Result<InternalTransferResult> {
        // The DTO and the source type come from the same input, so commission checks and
        // submissions describe the transfer the same way.
        val requestDto: InternalTransferRequestDTO = data.toRequestDto()
        val sourceType: FundingSource = data.resolveAccountType()

        return when (val result = remoteDataSource.submitTransfer(data = requestDto, source = sourceType)) {
            is BaseResult.Failure -> Result.Failure(error = result.error?.toResultState())
            is BaseResult.Success -> Result.Success(data = result.data.toResultModel())
        }
    }

    /**
     * Same steps as executeInternalTransfer, but a failure goes through toTimeoutOnlyResult and a
     * success becomes a commission model.
     */
    override suspend fun checkInternalTransferCommission(data: InternalTransfer): Result<TransferDetail> {
        val requestDto: InternalTransferRequestDTO = data.toRequestDto()
        val sourceType: FundingSource = data.resolveAccountType()

        return when (val result = remoteDataSource.fetchCommission(data = requestDto, source = sourceType)) {
            is BaseResult.Failure -> Result.Failure(error = result.error?.toTimeoutOnlyResult())
            is BaseResult.Success -> Result.Success(data = result.data.toCommissionModel())
        }
    }

    // Only a transfer between two accounts counts as an account transfer; anything else is a card one.
    fun InternalTransfer.resolveAccountType(): FundingSource {
        return when {
            // Example: an ACCOUNT origin with a null destination gives CARD, because the null-safe
            // type check is false.
            destinationAccount?.type == AccountKind.ACCOUNT && originAccount?.type == AccountKind.ACCOUNT -> FundingSource.ACCOUNT
            else -> FundingSource.CARD
        }
    }
}
