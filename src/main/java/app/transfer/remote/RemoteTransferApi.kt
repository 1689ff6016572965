/*
 * Implements TransferApi by building a new ApiCall for every request. The TransferRequest is
 * mapped with TransferMappers.transform and wrapped in an ApiRequest. The call is given the DTO
 * class its BaseResult is typed with, and fetch receives an operation name. Both methods share the
 * network provider and tracker injected here, and differ only in DTO class and operation name.
 */
package app.transfer.remote

import api.ApiCall
import api.ApiRequest
import api.PreferenceStore
import app.errordata.BaseResult
import app.model2.TransferRequest
import app.transfer.api2.TransferApi
import app.transfer.mapping.TransferMappers
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.sendmoney_transfer.data.remote.dto.TransferCommissionDTO
import com.braroto.sendmoney_transfer.data.remote.dto.TransferDTO

/**
 * Sends transfers and their commission queries to the back end. Both take the same request,
 * mapped to its DTO; the tracker records the timing of each call.
 */
class RemoteTransferApi(
    private val networkProvider: NetworkIntegrationInterface,
    private val tracker: PreferenceStore
) : TransferApi {

    /**
     * A fresh ApiCall is built on each invocation, so nothing is cached or shared between two
     * transfer requests.
     */
    override suspend fun fetchTransfer(transferRequest: TransferRequest): BaseResult<TransferDTO> =
        ApiCall(
            ApiRequest(TransferMappers.transform(transferRequest)),
            TransferDTO::class.java,
            networkProvider,
            tracker = tracker
        ).fetch(TRANSFER_OPERATION)

    /**
     * Uses the same request mapping as fetchTransfer, so any change to TransferMappers.transform
     * affects both calls.
     */
    override suspend fun fetchTransferCommission(transferRequest: TransferRequest): BaseResult<TransferCommissionDTO> =
        ApiCall(
            ApiRequest(TransferMappers.transform(transferRequest)),
            TransferCommissionDTO::class.java,
            networkProvider,
            tracker = tracker
        ).fetch(COMMISSION_OPERATION)

    /**
     * The operation names handed to fetch: fetchTransfer uses TRANSFER_OPERATION and
     * fetchTransferCommission uses COMMISSION_OPERATION.
     */
    private companion object {
        const val TRANSFER_OPERATION = "Transferencias"
        const val COMMISSION_OPERATION = "ConsultaComisionTransferencias"
    }
}
