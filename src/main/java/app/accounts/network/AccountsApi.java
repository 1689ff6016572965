/*
 * Declares the remote account operations: movement searches in two response formats, block
 * lookups, direct-debit and receipt listing and actions, and reading and editing account aliases.
 * Each method takes a request and a Kotlin Continuation, so it is called from a coroutine, and its
 * result comes wrapped in a BaseResult typed by the expected response DTO. The Object return
 * follows Kotlin's suspend convention: it holds either the finished result or the suspension
 * marker.
 */
package app.accounts.network;

import app.errordata.BaseResult;
import app.personalize.AccountUpdateRequest;
import usecases.UseCase;
import account.movements.AccountMovementSearchRequest;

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

public interface AccountsApi {
    Object cancelDirectDebit(DirectDebitDeleteRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation);

    Object getAccountBlocks(BlockMovementsRequestDTO dto, Continuation<? super BaseResult<AccountBlockMovementsDTO>> continuation);

    /**
     * The V2 and plain movement searches take the same AccountMovementSearchRequest but give
     * different response DTO types, so a caller picks the one whose response shape it reads.
     */
    Object getAccountMovementsV2(AccountMovementSearchRequest request, Continuation<? super BaseResult<MovementsV2ListResponseDTO>> continuation);

    Object getAccountMovements(AccountMovementSearchRequest request, Continuation<? super BaseResult<AccountsMovementsListResponseDTO>> continuation);

    Object getDirectDebits(DirectDebitListRequestDTO dto, Continuation<? super BaseResult<DirectDebitListResponseDTO>> continuation);

    Object getReceipts(ReceiptListRequestDTO dto, Continuation<? super BaseResult<ReceiptListResponseDTO>> continuation);

    Object listAccountAliases(String requesterId, Continuation<? super BaseResult<PersonalizeAccountsResponseDTO>> continuation);

    Object modifyAccountAlias(AccountUpdateRequest request, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation);

    /**
     * The three receipt operations share one request type, OperationReceiptRequestDTO, and all
     * have an empty UseCaseEmpty result.
     */
    Object payDomiciledReceipt(OperationReceiptRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation);

    Object returnReceipt(OperationReceiptRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation);

    Object rejectReceipt(OperationReceiptRequestDTO dto, Continuation<? super BaseResult<UseCase.UseCaseEmpty>> continuation);
}
