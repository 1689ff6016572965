/*
 * Remote source for transfers. Both operations convert the domain Transfer into the same kind of
 * request DTO and send it through the network provider: the transfer itself goes as a secured
 * request carrying amount, destination account and currency, and the commission query goes as a
 * plain request.
 */
package transfer;

import apiresult.ApiResult;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.sendmoney_common.data.dto.TransferRequestDTO;
import com.braroto.sendmoney_transfer.data.remote.dto.TransferCommissionDTO;
import com.braroto.sendmoney_transfer.data.remote.dto.TransferDTO;

import contract.TransferDataSource;

import conversion.TransferConversions;

import kotlin.coroutines.Continuation;

import api.ApiRequest;
import network.RequestBody;
import network.SecuredRequest;

import order.Transfer;

import security.TrusteerProvider;

public final class TransferRemoteDataSource implements TransferDataSource {
    public final NetworkIntegrationInterface networkProvider;
    /**
     * Passed only to the secured transfer request, never to the commission query.
     */
    public final TrusteerProvider talratiaProvider;

    public TransferRemoteDataSource(NetworkIntegrationInterface networkProvider, TrusteerProvider talratiaProvider) {
        this.networkProvider = networkProvider;
        this.talratiaProvider = talratiaProvider;
    }

    @Override
    public Object sendTransfer(Transfer transfer, Continuation<? super ApiResult<TransferDTO>> continuation) {
        // The DTO is built once and used both as the request body and as the source of the
        // destination account, so both sent values come from the same conversion.
        TransferRequestDTO dto = TransferConversions.toRequestDto(transfer);
        // The amount comes from the domain object, the destination account from the DTO, and the
        // currency is fixed to EUR; "Transferencias" is the first argument to executeSecured and
        // differs from the string the commission call passes.
        return new SecuredRequest<>(new RequestBody(dto), TransferDTO.class, networkProvider, talratiaProvider,
                transfer.getAmount(), dto.getDestinationAccount(), "EUR")
                .executeSecured("Transferencias", continuation);
    }

    @Override
    public Object getCommission(Transfer transfer,
            Continuation<? super ApiResult<TransferCommissionDTO>> continuation) {
        // The commission query is a plain ApiRequest without the talratia provider; the arguments
        // after the class are left to their defaults.
        return new ApiRequest<>(new RequestBody(TransferConversions.toRequestDto(transfer)),
                TransferCommissionDTO.class, networkProvider, null, null, 24, null)
                .execute("ConsultaComisionTransferencias", continuation);
    }
}
