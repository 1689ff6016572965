/*
 * Builds the list of accounts and cards a payment screen can offer for a given operation, as
 * Transferable items. execute picks a helper by the PaymentOperation subtype. The helpers read
 * accounts from accountCacheRepo and cards from overviewCacheRepo on every call, filter them, and
 * convert them with TransferableMapper. Filters match an owner hash id, drop items whose
 * disabledOperations contain the operation's name, or keep only flagged items. Nothing is cached
 * in this class.
 */
package app.usecases

import account.Account
import app.account2.Transferable
import app.bank.source.BankDataGateway
import app.bank.source.BankObjectRepository
import app.offer.Operations
import app.transfer4.TransferableMapper
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import usecases.UseCase2

class OverviewPositionUseCase(
    private val overviewCacheRepo: BankObjectRepository,
    private val accountCacheRepo: BankDataGateway,
) : UseCase2<List<Transferable>, OverviewPositionUseCase.PositionParams>() {

    /**
     * includeFilter is read only for account transfers and hashId only for money sends; other
     * operations ignore both.
     */
    class PositionParams(
        val operationType: Operations.PaymentOperation,
        val includeFilter: Boolean = false,
        val hashId: String = "",
    )

    /**
     * This when has no else, so each PaymentOperation subtype must be listed. SytezaConfig always
     * yields an empty list.
     */
    override fun execute(params: PositionParams): List<Transferable> =
        when (params.operationType) {
            is Operations.PaymentOperation.TransfersOperation -> accountItems(params.operationType.name)
            is Operations.PaymentOperation.AccountTransfersOperation -> buildItemsForParams(params)
            is Operations.PaymentOperation.MobilePaymentsOperation -> itemsExcludingAccounts(params.operationType.name)
            is Operations.PaymentOperation.SytezaOperation -> overviewPositionItems()
            is Operations.PaymentOperation.SytezaConfigOperation -> listOf()
            is Operations.PaymentOperation.MoneySendOperation -> itemsForHashId(params.hashId)
        }

    /**
     * The positions the screens list for an operation; the same result as execute.
     */
    fun buildPositions(params: PositionParams): List<Transferable> = execute(params)

    /**
     * The argument passed here is the operation's name, not an owner id; only accounts with that
     * name in disabledOperations are dropped, and no cards are included.
     */
    fun accountItems(hashId: String): List<Transferable> =
        accountsExcluding(hashId).map { TransferableMapper.toTransferableAccount(it) }

    fun itemsExcludingAccounts(hashId: String): List<Transferable> =
        accountsExcluding(hashId).map { account -> TransferableMapper.toTransferableAccount(account) }

    /**
     * Accounts and cards must both have an ownerHashId equal to the argument; accounts come before
     * cards in the list.
     */
    fun itemsForHashId(hashId: String): List<Transferable> =
        accountsByOwner(hashId).map { TransferableMapper.toTransferableAccount(it) } +
                cardsByOwner(hashId).map { TransferableMapper.toTransferableCard(it) }

    fun accountsByOwner(hashId: String): List<Account> =
        accountCacheRepo.getBankAccounts().filter { it.ownerHashId == hashId }

    fun accountsExcluding(hashId: String): List<Account> =
        accountCacheRepo.getBankAccounts().filter { !it.disabledOperations.contains(hashId) }

    /**
     * Accounts only: each kept account has destinationFunds set, with no per-operation exclusion.
     */
    fun overviewPositionItems(): List<Transferable> =
        accountCacheRepo.getBankAccounts()
            .filter(Account::destinationFunds)
            .map(TransferableMapper::toTransferableAccount)

    fun cardsByOwner(hashId: String): List<CardModel> =
        overviewCacheRepo.getCards().filter { it.ownerHashId == hashId }

    fun cardsExcluding(hashId: String): List<CardModel> =
        overviewCacheRepo.getCards().filter { !it.disabledOperations.contains(hashId) }

    /**
     * Example: with includeFilter false and an operation named X, an account whose
     * disabledOperations contains X and a card without it yield just the card.
     */
    fun buildItemsForParams(params: PositionParams): List<Transferable> {
        val accounts = when {
            params.includeFilter -> accountCacheRepo.getBankAccounts().filter { it.destinationFunds }
            else -> accountsExcluding(params.operationType.name)
        }
        val cards = when {
            // Compared with == true so a null flag counts as inactive.
            params.includeFilter -> overviewCacheRepo.getCards().filter { it.isActiveApple == true }
            else -> cardsExcluding(params.operationType.name)
        }
        val items = arrayListOf<Transferable>()
        items += accounts.map { TransferableMapper.toTransferableAccount(it) }
        items += cards.map { TransferableMapper.toTransferableCard(it) }
        return items
    }
}
