/*
 * Declares the accounts' network calls as suspend functions: account movements in two response
 * shapes, blocked movements, direct debits and their receipts, and account aliases. Each call
 * suspends until its answer arrives and returns the response DTO wrapped in a BaseResult. The
 * calls share no state, and this interface sets no order among them.
 */
package app.accounts.network

import account.movements.AccountMovementSearchRequest
import app.errordata.BaseResult
import app.personalize.AccountUpdateRequest
import com.quataro.data.remote.dto.AccountsMovementsListResponseDTO
import com.quataro.data.remote.dto.blockmovements.AccountBlockMovementsDTO
import com.quataro.data.remote.dto.blockmovements.BlockMovementsRequestDTO
import com.quataro.data.remote.dto.configuration.PersonalizeAccountsResponseDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitDeleteRequestDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitListRequestDTO
import com.quataro.data.remote.dto.directDebit.DirectDebitListResponseDTO
import com.quataro.data.remote.dto.directDebit.OperationReceiptRequestDTO
import com.quataro.data.remote.dto.directDebit.ReceiptListRequestDTO
import com.quataro.data.remote.dto.directDebit.ReceiptListResponseDTO
import com.quataro.data.remote.dto.v2.MovementsV2ListResponseDTO
import usecases.UseCase

/**
 * The accounts' network calls as suspend functions, the form the account repository
 * (account.repository.RepositoryImpl) calls; AccountsApi.java beside it is the compiled form
 * (each call takes a Continuation), which the Java implementation AccountsApiImpl overrides.
 */
interface AccountsApi {
    suspend fun cancelDirectDebit(dto: DirectDebitDeleteRequestDTO): BaseResult<@JvmSuppressWildcards UseCase.UseCaseEmpty>

    suspend fun getAccountBlocks(dto: BlockMovementsRequestDTO): BaseResult<AccountBlockMovementsDTO>

    /**
     * This call and getAccountMovements take the same AccountMovementSearchRequest but answer
     * different DTOs, so a caller picks one by the response shape it maps.
     */
    suspend fun getAccountMovementsV2(request: AccountMovementSearchRequest): BaseResult<MovementsV2ListResponseDTO>

    suspend fun getAccountMovements(request: AccountMovementSearchRequest): BaseResult<AccountsMovementsListResponseDTO>

    suspend fun getDirectDebits(dto: DirectDebitListRequestDTO): BaseResult<DirectDebitListResponseDTO>

    suspend fun getReceipts(dto: ReceiptListRequestDTO): BaseResult<ReceiptListResponseDTO>

    /**
     * The aliases are listed for the requesterId given as a plain string.
     */
    suspend fun listAccountAliases(requesterId: String): BaseResult<PersonalizeAccountsResponseDTO>

    suspend fun modifyAccountAlias(request: AccountUpdateRequest): BaseResult<@JvmSuppressWildcards UseCase.UseCaseEmpty>

    /**
     * Paying, returning and rejecting a receipt all take an OperationReceiptRequestDTO. The method
     * called, not the request, decides which operation is asked for.
     */
    suspend fun payDomiciledReceipt(dto: OperationReceiptRequestDTO): BaseResult<@JvmSuppressWildcards UseCase.UseCaseEmpty>

    suspend fun returnReceipt(dto: OperationReceiptRequestDTO): BaseResult<@JvmSuppressWildcards UseCase.UseCaseEmpty>

    suspend fun rejectReceipt(dto: OperationReceiptRequestDTO): BaseResult<@JvmSuppressWildcards UseCase.UseCaseEmpty>
}
