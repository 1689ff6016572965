/*
 * Implements AccountsApi by turning each request into a remote call through one shared
 * NetworkIntegrationInterface. Every method wraps its payload in an ApiRequest, builds an ApiCall
 * with the expected response class and the provider, and calls fetch with a fixed operation name
 * and the caller's continuation, so any suspension happens inside fetch. The movement searches and
 * the alias edit first convert domain request objects with AccountMappingKt helpers, while the
 * other methods send their arguments unchanged. The pay, return and reject receipt actions all go
 * through operateReceipt and differ only in operation name.
 */
package app.accounts.network;

import app.errordata.BaseResult;
import app.personalize.AccountUpdateRequest;
import usecases.UseCase;
import account.movements.AccountMovementSearchRequest;
import api.ApiCall;
import api.ApiRequest;
import mapper.AccountMappingKt;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.quataro.data.remote.dto.AccountsMovementsListResponseDTO;
import com.quataro.data.remote.dto.blockmovements.AccountBlockMovementsDTO;
import com.quataro.data.remote.dto.blockmovements.BlockMovementsRequestDTO;
import com.quataro.data.remote.dto.configuration.PersonalizeAccountsResponseDTO;
import com.quataro.data.remote.dto.directDebit.DirectDebitDeleteRequestDTO;
import com.quataro.data.remote.dto.directDebit.DirectDebitListRequestDTO;
import com.quataro.data.remote.dto.directDebit.DirectDebitListResponseDTO;
import com.quataro.data.remote.dto.directDebit.OperationReceiptRequestDTO;
import com.quataro.data.remote.dto.directDebit.ReceiptListRequestDTO;
import com.quataro.data.remote.dto.directDebit.ReceiptListResponseDTO;
import com.quataro.data.remote.dto.v2.MovementsV2ListResponseDTO;

import kotlin.coroutines.Continuation;

public final class AccountsApiImpl
implements AccountsApi {
    /**
     * Shared by every ApiCall built here; the class holds no other state, so its methods do not
     * depend on one another or on call order.
     */
    public final NetworkIntegrationInterface networkProvider;

    public AccountsApiImpl(NetworkIntegrationInterface networkProvider) {
        this.networkProvider = networkProvider;
    }

    @Override
    public Object cancelDirectDebit(DirectDebitDeleteRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation) {
        ApiRequest<DirectDebitDeleteRequestDTO> apiRequest = new ApiRequest<>(dto);
        // The response is read as UseCaseEmpty.class, matching the BaseResult type the interface
        // declares for this method; the string passed to fetch selects the remote operation.
        return new ApiCall<>(apiRequest, UseCase.UseCaseEmpty.class, this.networkProvider, null, null).fetch("BajaDomiciliacion", continuation);
    }

    @Override
    public Object getAccountBlocks(BlockMovementsRequestDTO dto, Continuation<? super BaseResult<AccountBlockMovementsDTO>> continuation) {
        return new ApiCall<>(new ApiRequest<>(dto), AccountBlockMovementsDTO.class, this.networkProvider, null, null).fetch("ConsultaBloqueos", continuation);
    }

    @Override
    public Object getAccountMovementsV2(AccountMovementSearchRequest request, Continuation<? super BaseResult<MovementsV2ListResponseDTO>> continuation) {
        // The domain search is converted with toMovementsV2Request; the plain search below
        // converts the same input with toMovementsRequest and uses a different operation name and
        // response class, so the two must not be swapped.
        return new ApiCall<>(new ApiRequest<>(AccountMappingKt.toMovementsV2Request(request)), MovementsV2ListResponseDTO.class, this.networkProvider, null, null).fetch("UltimosMovimientos_V2", continuation);
    }

    @Override
    public Object getAccountMovements(AccountMovementSearchRequest request, Continuation<? super BaseResult<AccountsMovementsListResponseDTO>> continuation) {
        return new ApiCall<>(new ApiRequest<>(AccountMappingKt.toMovementsRequest(request)), AccountsMovementsListResponseDTO.class, this.networkProvider, null, null).fetch("UltimosMovimientos", continuation);
    }

    @Override
    public Object getDirectDebits(DirectDebitListRequestDTO dto, Continuation<? super BaseResult<DirectDebitListResponseDTO>> continuation) {
        ApiRequest<DirectDebitListRequestDTO> apiRequest = new ApiRequest<>(dto);
        return new ApiCall<>(apiRequest, DirectDebitListResponseDTO.class, this.networkProvider, null, null).fetch("ConsultaDomiciliacionesV2", continuation);
    }

    @Override
    public Object getReceipts(ReceiptListRequestDTO dto, Continuation<? super BaseResult<ReceiptListResponseDTO>> continuation) {
        ApiRequest<ReceiptListRequestDTO> apiRequest = new ApiRequest<>(dto);
        return new ApiCall<>(apiRequest, ReceiptListResponseDTO.class, this.networkProvider, null, null).fetch("ListaRecibos", continuation);
    }

    @Override
    public Object listAccountAliases(String requesterId, Continuation<? super BaseResult<PersonalizeAccountsResponseDTO>> continuation) {
        // The requester id string itself is the ApiRequest payload, with no DTO around it.
        return new ApiCall<>(new ApiRequest<>(requesterId), PersonalizeAccountsResponseDTO.class, this.networkProvider, null, null).fetch("ListaCuentaAlias", continuation);
    }

    @Override
    public Object modifyAccountAlias(AccountUpdateRequest request, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation) {
        // The alias update is converted by toModifyAliasRequest before sending, like the movement
        // searches.
        return new ApiCall<>(new ApiRequest<>(AccountMappingKt.toModifyAliasRequest(request)), UseCase.UseCaseEmpty.class, this.networkProvider, null, null).fetch("ModificarAliasCuenta", continuation);
    }

    @Override
    public Object payDomiciledReceipt(OperationReceiptRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation) {
        // Delegates to operateReceipt; only the operation name separates paying, returning and
        // rejecting, and all three send the same OperationReceiptRequestDTO unchanged.
        return this.operateReceipt(dto, "PagarReciboDomiciliado", continuation);
    }

    @Override
    public Object returnReceipt(OperationReceiptRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation) {
        return this.operateReceipt(dto, "DevolverRecibo", continuation);
    }

    @Override
    public Object rejectReceipt(OperationReceiptRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation) {
        return this.operateReceipt(dto, "RechazarRecibo", continuation);
    }

    // Sends a receipt operation request under the given operation name
    public final Object operateReceipt(OperationReceiptRequestDTO dto, String operation, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation) {
        // The operation string goes to fetch as given, so this public method can send a receipt
        // DTO under any operation name, not only the three used above.
        ApiRequest<OperationReceiptRequestDTO> apiRequest = new ApiRequest<>(dto);
        return new ApiCall<>(apiRequest, UseCase.UseCaseEmpty.class, this.networkProvider, null, null).fetch(operation, continuation);
    }
}
