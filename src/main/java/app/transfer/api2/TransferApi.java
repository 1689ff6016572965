/*
 * Declares two suspending calls that take the same TransferRequest. One delivers the transfer as a
 * BaseResult of TransferDTO. The other delivers the commission as a BaseResult of
 * TransferCommissionDTO.
 */
package app.transfer.api2;

import com.braroto.sendmoney_transfer.data.remote.dto.TransferCommissionDTO;
import com.braroto.sendmoney_transfer.data.remote.dto.TransferDTO;

import app.errordata.BaseResult;
import app.model2.TransferRequest;

import kotlin.coroutines.Continuation;

public interface TransferApi {

    Object fetchTransfer(
            TransferRequest transferRequest,
            Continuation<? super BaseResult<TransferDTO>> continuation
    );

    Object fetchTransferCommission(
            TransferRequest transferRequest,
            Continuation<? super BaseResult<TransferCommissionDTO>> continuation
    );
}
