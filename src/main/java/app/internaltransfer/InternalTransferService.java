/*
 * Contract for two remote calls on an internal transfer request. One fetches a commission for a
 * request and a funding source, and the other submits the transfer for that same pair. Each
 * reports its DTO wrapped in BaseResult.
 */
package app.internaltransfer;

import app.errordata.BaseResult;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferCommissionDTO;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferRequestDTO;
import com.braroto.sendmoney_internaltransfer.data.remote.dto.InternalTransferResultDTO;
import kotlin.coroutines.Continuation;
import payment.source.FundingSource;

public interface InternalTransferService {
    /**
     * Kotlin suspend-style signature: the Object returned is either the result or the coroutine
     * suspension marker, and in the second case the result arrives through the continuation.
     */
    Object fetchCommission(InternalTransferRequestDTO internalTransferRequestDTO, FundingSource fundingSource, Continuation<? super BaseResult<InternalTransferCommissionDTO>> continuation);

    Object submitTransfer(InternalTransferRequestDTO internalTransferRequestDTO, FundingSource fundingSource, Continuation<? super BaseResult<InternalTransferResultDTO>> continuation);
}
