/*
 * Serves account data (movements, direct debits, receipts, block movements, account aliases) by
 * combining calls to AccountsApi with entries held in AccountCache. Read methods check the cache
 * first and call the network only when it cannot answer, such as a later page, a filtered search
 * or a missing entry. After a successful network read that matches the cached shape, they write
 * the response back. Every network reply arrives as BaseResult and is turned into Result, or into
 * ViewState for the flow-returning list methods. getLastMovements picks one of two cache and
 * endpoint pairs according to a preference value.
 */
package account.repository

import app.accounts.network.AccountsApi
import app.accounts.model.AccountBlockMovements
import app.accounts.model.BlockMovementsRequest
import app.banking.model.Result
import app.banking.model.StepState
import app.banking.model.ViewState
import app.data.mapper2.toResultState
import app.data.mapper2.toTimeoutOnlyResult
import app.directdebit3.DirectDebitDeleteRequest
import app.directdebit3.DirectDebitListRequest
import app.directdebit3.DirectDebitListResponse
import app.directdebit3.OperationReceiptRequest
import app.directdebit3.PaymentOutcome
import app.directdebit3.ReceiptListResult
import app.directdebit3.ReceiptListSource
import app.errordata.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.personalize.AccountUpdateRequest
import app.personalize.PersonalizeAccount
import app.preferences2.AbstractAppPreferences
import app.receipt.cache.AccountCache
import app.transaction.TransactionRepository
import account.movements.AccountMovementSearchRequest
import account.movements.AccountMovementsPage
import mapper.toAccountBlockMovements
import mapper.toAccountConfiguration
import mapper.toBlockMovementsRequest
import mapper.toDirectDebitDeleteRequest
import mapper.toDirectDebitList
import mapper.toDirectDebitListRequest
import mapper.toMovementsList
import mapper.toMovementsV2List
import mapper.toOperationReceiptRequest
import mapper.toReceiptList
import mapper.toReceiptListRequest
import com.quataro.data.remote.dto.blockmovements.AccountBlockMovementsDTO
import usecases.UseCase3.UseCaseEmpty

class RepositoryImpl(
    private val remoteDataSource: AccountsApi,
    private val accountCache: AccountCache,
    private val corePreferencesInterface: AbstractAppPreferences,
) : TransactionRepository {

    /**
     * callDomainMethod picks the endpoint for the outcome type, and the reply is mapped to Result
     * here. Failures go through toTimeoutOnlyResult rather than toResultState, and a null error
     * gives Failure(null).
     */
    override suspend fun updateOperationReceipt(request: OperationReceiptRequest): Result<UseCaseEmpty> {
        return when (val response = callDomainMethod(request)) {
            is BaseResult.Success -> {
                Result.Success(response.data)
            }
            is BaseResult.Failure -> Result.Failure(response.error?.toTimeoutOnlyResult())
        }
    }

    /**
     * Pending globalPositionVersion uses the V1 endpoint and cache, and Completed uses V2. The
     * preference is read on every call, so a change takes effect on the next request.
     */
    override suspend fun getLastMovements(request: AccountMovementSearchRequest): Result<AccountMovementsPage> {
        return when (corePreferencesInterface.globalPositionVersion) {
            is StepState.Pending -> {
                getLastMovementsV1(request)
            }
            is StepState.Completed -> {
                getLastMovementsV2(request)
            }
        }
    }

    /**
     * Removes only the cached receipt entry for this account and movement pair, then returns an
     * empty marker.
     */
    override fun cacheAccountState(account: String, movement: String): UseCaseEmpty {
        accountCache.removeReceipt(account, movement)
        return UseCaseEmpty()
    }

    /**
     * Sends the alias request to the API as is, with no mapping step, and has no cache side
     * effect.
     */
    override suspend fun updateAccount(request: AccountUpdateRequest): Result<UseCaseEmpty> {
        val response = remoteDataSource.modifyAccountAlias(
            request = request,
        )
        return when (response) {
            is BaseResult.Success -> {
                Result.Success(response.data)
            }
            is BaseResult.Failure -> Result.Failure(response.error?.toTimeoutOnlyResult())
        }
    }

    /**
     * Maps each returned account with toAccountConfiguration, keeping the server order. An empty
     * accounts list yields Success with an empty list.
     */
    override suspend fun getPersonalizeAccounts(id: String): Result<List<PersonalizeAccount>> {
        return when (val response = remoteDataSource.listAccountAliases(id)) {
            is BaseResult.Success -> {
                val personalAccounts = response.data.accounts.map { it.toAccountConfiguration() }
                Result.Success(personalAccounts)
            }
            is BaseResult.Failure -> Result.Failure(response.error?.toTimeoutOnlyResult())
        }
    }

    /**
     * The cache is read once, when this function is called, not when the flow is collected. A
     * cached entry answers only first-page requests, with a single Success emission. Later pages,
     * or a cache miss, emit Loading and then one Success or Failure from the network.
     */
    override suspend fun getDirectDebitList(request: DirectDebitListRequest): Flow<ViewState<DirectDebitListResponse>> {
        val response = accountCache.getDirectDebits(request.account)
        return flow {
            if (response != null && request.isFirstPage) {
                emit(ViewState.Success(response.toDirectDebitList()))
            } else {
                emit(ViewState.Loading())
                // This response shadows the cached value read above, so inside this branch it is
                // the network reply.
                when (val response = remoteDataSource.getDirectDebits(request.toDirectDebitListRequest())) {
                    is BaseResult.Success -> {
                        // A successful first-page response replaces the cached entry for the
                        // account.
                        if (request.isFirstPage) {
                            accountCache.saveDirectDebits(request.account, response.data)
                        }
                        emit(ViewState.Success(response.data.toDirectDebitList()))
                    }
                    is BaseResult.Failure -> emit(ViewState.Failure(response.error?.toResultState()))
                }
            }
        }
    }

    /**
     * Works like getDirectDebitList, but the cache key is the account together with receiptId. A
     * first page with a cache hit emits one Success, and any other request emits Loading and then
     * the network result.
     */
    override suspend fun getReceiptList(request: ReceiptListSource): Flow<ViewState<ReceiptListResult>> {
        val response = accountCache.getReceipt(request.account, request.receiptId)
        return flow {
            if (response != null && request.isFirstPage) {
                emit(ViewState.Success(response.toReceiptList()))
            } else {
                emit(ViewState.Loading())
                when (val response = remoteDataSource.getReceipts(request.toReceiptListRequest())) {
                    is BaseResult.Success -> {
                        // A first-page response overwrites the cached receipts for this account
                        // and receiptId.
                        if (request.isFirstPage) {
                            accountCache.saveReceipt(request.account, request.receiptId, response.data)
                        }
                        emit(ViewState.Success(response.data.toReceiptList()))
                    }
                    is BaseResult.Failure -> emit(ViewState.Failure(response.error?.toResultState()))
                }
            }
        }
    }

    /**
     * Clears only the direct-debit cache for the account. Receipts, movements and block movements
     * cached by this class are left in place.
     */
    override fun invalidateAccount(account: String): UseCaseEmpty {
        accountCache.clearDirectDebits(account)
        return UseCaseEmpty()
    }

    /**
     * Maps the request with toDirectDebitDeleteRequest and converts the reply. Failures use
     * toResultState, unlike the receipt and alias updates.
     */
    override suspend fun getDirectDebitDelete(request: DirectDebitDeleteRequest): Result<UseCaseEmpty> {
        return when (val response = remoteDataSource.cancelDirectDebit(request.toDirectDebitDeleteRequest())) {
            is BaseResult.Success -> Result.Success(response.data)
            is BaseResult.Failure -> Result.Failure(response.error?.toResultState())
        }
    }

    /**
     * moreData == true always goes to the network so the next chunk is appended. Null or false
     * returns the cached movements for originHashId when present, and otherwise fetches them.
     */
    override suspend fun fetchBlockMovements(request: BlockMovementsRequest): Result<AccountBlockMovements> {
        val cachedData = accountCache.getBlockMovements(request.originHashId)?.toAccountBlockMovements()
        return if (request.moreData == true) {
            getBlockMovements(request)
        } else {
            if (cachedData != null) {
                Result.Success(cachedData)
            } else {
                getBlockMovements(request)
            }
        }
    }

    /**
     * Each PaymentOutcome maps to its own endpoint, and all three receive the same mapped request
     * body. The when covers Rejected, Pay and Returned.
     */
    private suspend fun callDomainMethod(request: OperationReceiptRequest): BaseResult<UseCaseEmpty> {
        return when (request.type) {
            PaymentOutcome.Rejected -> remoteDataSource.rejectReceipt(request.toOperationReceiptRequest())
            PaymentOutcome.Pay -> remoteDataSource.payDomiciledReceipt(request.toOperationReceiptRequest())
            PaymentOutcome.Returned -> remoteDataSource.returnReceipt(request.toOperationReceiptRequest())
        }
    }

    /**
     * On success the cached list is extended rather than replaced. For example, 20 cached
     * movements plus 10 returned gives 30, which is saved and returned.
     */
    private suspend fun getBlockMovements(request: BlockMovementsRequest): Result<AccountBlockMovements> {
        return when (val response = remoteDataSource.getAccountBlocks(request.toBlockMovementsRequest())) {
            is BaseResult.Success -> {
                // Newly fetched movements are appended to the ones already cached
                val cachedData: AccountBlockMovementsDTO? =
                    accountCache.getBlockMovements(request.originHashId)
                // With no cache entry the merge starts from an empty list, so the result is just
                // the response items.
                val list = cachedData?.blockMovements?.toMutableList() ?: mutableListOf()
                response.data.blockMovements?.let { list.addAll(it) }
                // All fields except blockMovements come from the newest response. If the response
                // list is null, the cached items are kept unchanged.
                val newDto = response.data.copy(blockMovements = list)

                accountCache.saveBlockMovements(request.originHashId, newDto)
                Result.Success(newDto.toAccountBlockMovements())
            }
            is BaseResult.Failure -> Result.Failure(response.error?.toResultState())
        }
    }

    /**
     * Reads and writes the V1 movements cache keyed by accountId. Both checks treat next null or
     * false as a first-page request, so any filter or next == true bypasses the cache.
     */
    private suspend fun getLastMovementsV1(request: AccountMovementSearchRequest): Result<AccountMovementsPage> {
        val movements = accountCache.getAccountMovements(request.account.accountId())
        // The cache is only used for unfiltered requests of the first page
        if (movements != null && request.dateFrom == null && request.dateTo == null && request.next != true &&
            request.concept == null && request.amountCentsFrom == null && request.amountCentsTo == null) {
            return Result.Success(movements.toMovementsList(request.account.accountId()))
        } else {
            val response = remoteDataSource.getAccountMovements(request)
            return when (response) {
                is BaseResult.Success -> {
                    // Only unfiltered first-page responses are cached. For example, a request with
                    // dateFrom set goes to the network and leaves the stored page as it was.
                    val next = Result.Success(response.data.toMovementsList(request.account.accountId()))
                    if (request.dateFrom == null && request.dateTo == null && request.next != true &&
                        request.concept == null && request.amountCentsFrom == null && request.amountCentsTo == null) {
                        accountCache.saveAccountMovements(
                            request.account.accountId(),
                            response.data,
                        )
                    }
                    next
                }
                is BaseResult.Failure -> {
                    Result.Failure(response.error?.toResultState())
                }
            }
        }
    }

    /**
     * Same flow as getLastMovementsV1, but against getAccountMovementsV2 and a separate cache
     * entry. V1 and V2 data stored for one account never answer each other's requests.
     */
    private suspend fun getLastMovementsV2(request: AccountMovementSearchRequest): Result<AccountMovementsPage> {
        val movements = accountCache.getMovementsV2(request.account.accountId())
        if (movements != null && request.dateFrom == null && request.dateTo == null && request.next != true &&
            request.concept == null && request.amountCentsFrom == null && request.amountCentsTo == null) {
            return Result.Success(movements.toMovementsV2List(request.account.accountId()))
        } else {
            val response = remoteDataSource.getAccountMovementsV2(request)
            return when (response) {
                is BaseResult.Success -> {
                    val next = Result.Success(response.data.toMovementsV2List(request.account.accountId()))
                    // The condition must match the read check above, or the cache would hold a
                    // page that reads could never serve, or one taken from a filtered search.
                    if (request.dateFrom == null && request.dateTo == null && request.next != true &&
                        request.concept == null && request.amountCentsFrom == null && request.amountCentsTo == null) {
                        accountCache.saveMovementsV2(
                            request.account.accountId(),
                            response.data,
                        )
                    }
                    next
                }
                is BaseResult.Failure -> {
                    Result.Failure(response.error?.toResultState())
                }
            }
        }
    }
}
