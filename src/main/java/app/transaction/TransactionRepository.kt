package app.transaction

import account.movements.AccountMovementSearchRequest
import account.movements.AccountMovementsPage
import app.accounts.model.AccountBlockMovements
import app.accounts.model.BlockMovementsRequest
import app.banking.model.Result
import app.banking.model.ViewState
import app.directdebit3.DirectDebitDeleteRequest
import app.directdebit3.DirectDebitListRequest
import app.directdebit3.DirectDebitListResponse
import app.directdebit3.OperationReceiptRequest
import app.directdebit3.ReceiptListResult
import app.directdebit3.ReceiptListSource
import app.personalize.AccountUpdateRequest
import app.personalize.PersonalizeAccount
import kotlinx.coroutines.flow.Flow
import usecases.UseCase3
import usecases.UseCaseEmpty

/**
 * The account operations behind the account settings and direct-debit screens, with the account
 * state they cache.
 */
interface TransactionRepository {

    /** Pays, returns or rejects a domiciled receipt. */
    suspend fun updateOperationReceipt(request: OperationReceiptRequest): Result<UseCase3.UseCaseEmpty>

    /** Records that the given movement of the account changed, so its cached state is refreshed. */
    fun cacheAccountState(account: String, movement: String): UseCaseEmpty

    suspend fun updateAccount(request: AccountUpdateRequest): Result<UseCase3.UseCaseEmpty>

    suspend fun getPersonalizeAccounts(id: String): Result<List<PersonalizeAccount>>

    /** Drops everything cached for the account. */
    fun invalidateAccount(account: String): UseCaseEmpty

    suspend fun getDirectDebitDelete(request: DirectDebitDeleteRequest): Result<UseCase3.UseCaseEmpty>

    /** A page of the account's movements (the account detail's list and search). */
    suspend fun getLastMovements(request: AccountMovementSearchRequest): Result<AccountMovementsPage>

    /** The account's blocked (retained) movements. */
    suspend fun fetchBlockMovements(request: BlockMovementsRequest): Result<AccountBlockMovements>

    /** The account's direct debits: the cached first page, else loading and then the answer. */
    suspend fun getDirectDebitList(request: DirectDebitListRequest): Flow<ViewState<DirectDebitListResponse>>

    /** The receipts of one direct debit: the cached first page, else loading and then the answer. */
    suspend fun getReceiptList(request: ReceiptListSource): Flow<ViewState<ReceiptListResult>>
}
