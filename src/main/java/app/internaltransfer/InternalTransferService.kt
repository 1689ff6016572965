package app.internaltransfer

import app.errordata.BaseResult
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO
import payment.source.FundingSource

/**
 * The Kotlin suspend form of InternalTransferService.java (its compiled Java form, which Kotlin
 * callers cannot call as suspend functions): the commission lookup and the submission of an
 * internal transfer, both for the same request DTO and funding source.
 */
interface InternalTransferService {
    suspend fun fetchCommission(data: InternalTransferRequestDTO, source: FundingSource): BaseResult<InternalTransferCommissionDTO>

    // The result DTO is internal to the module, as its generated adapter is.
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    suspend fun submitTransfer(data: InternalTransferRequestDTO, source: FundingSource): BaseResult<InternalTransferResultDTO>
}
