/*
 * Two suspend remote calls that take the same TransferRequest: one answers with the transfer, the
 * other with its commission, each wrapped in BaseResult.
 */
package app.transfer.api2

import com.braroto.sendmoney_transfer.data.remote.dto.TransferCommissionDTO
import com.braroto.sendmoney_transfer.data.remote.dto.TransferDTO
import app.errordata.BaseResult
import app.model2.TransferRequest

interface TransferApi {
    suspend fun fetchTransfer(transferRequest: TransferRequest): BaseResult<TransferDTO>

    suspend fun fetchTransferCommission(transferRequest: TransferRequest): BaseResult<TransferCommissionDTO>
}

