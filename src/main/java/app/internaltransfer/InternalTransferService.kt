package app.internaltransfer

import app.errordata.BaseResult
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO
import payment.source.FundingSource

/**
 * The bank's internal transfer operations, in the suspend form that InternalTransferRepositoryImpl
 * calls (InternalTransferService.java is the compiled form, which InternalTransferRepository
 * implements).
 */
interface InternalTransferService {

    suspend fun fetchCommission(data: InternalTransferRequestDTO, source: FundingSource): BaseResult<InternalTransferCommissionDTO>

    suspend fun submitTransfer(data: InternalTransferRequestDTO, source: FundingSource): BaseResult<InternalTransferResultDTO>
}
