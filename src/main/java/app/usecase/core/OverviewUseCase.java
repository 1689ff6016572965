/*
 * Builds the selector list used for bill payment from cached accounts and cards. Each item is kept
 * only if its available operations contain the exact name of BillPaymentContract, and is then
 * mapped to a selector item; accounts always come before cards. The parameter is ignored, and the
 * result is a fresh read-only list.
 */
package app.usecase.core;

import usecases.UseCase2;

import app.accountselector.AccountCardSelectorItem;
import app.bank.source.BankDataGateway;
import app.bank.source.BankObjectRepository;

import account.Account;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import app.offer.Operations;

import mappers.AccountCardMappers;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OverviewUseCase extends UseCase2<List<? extends AccountCardSelectorItem>, Object> {
    public final BankObjectRepository overviewCacheRepo;
    public final BankDataGateway accountCacheRepo;

    public OverviewUseCase(BankObjectRepository overviewCacheRepo, BankDataGateway accountCacheRepo) {
        this.overviewCacheRepo = overviewCacheRepo;
        this.accountCacheRepo = accountCacheRepo;
    }

    @Override
    public List<? extends AccountCardSelectorItem> execute(Object params) {
        List arrayList = new ArrayList();
        List<Account> bankAccounts = this.accountCacheRepo.getBankAccounts();
        // An empty source list adds nothing, so with no accounts and no cards the result is an
        // empty list.
        if (!bankAccounts.isEmpty()) {
            // Only accounts that allow bill payment
            Collection filteredAccounts = new ArrayList();
            for (final Account accessRight : bankAccounts) {
                // Matching is an exact string lookup in the operations collection, so a
                // differently spelled or cased name is dropped.
                if (accessRight.getAvailableOperations().contains(Operations.ContractOperation.BillPaymentContract.INSTANCE.getName())) {
                    filteredAccounts.add(accessRight);
                }
            }
            Iterable<Account> accountsToMap = (List) filteredAccounts;
            // collectionSizeOrDefault presizes to the filtered count, because filteredAccounts is
            // a Collection; 10 applies only to non-collections. Example: three accounts of which
            // two allow the operation give two items.
            Collection accountItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountsToMap, 10));
            for (Account account : accountsToMap) {
                accountItems.add(AccountCardMappers.toAccountItem(account));
            }
            arrayList.addAll((List) accountItems);
        }
        // Cards are appended after every account item, which fixes the display order.
        List<CardModel> cards = this.overviewCacheRepo.getCards();
        if (!cards.isEmpty()) {
            // Only cards that allow bill payment
            Collection filteredCards = new ArrayList();
            for (final CardModel accessRight2 : cards) {
                if (accessRight2.getAvailableOperations().contains(Operations.ContractOperation.BillPaymentContract.INSTANCE.getName())) {
                    filteredCards.add(accessRight2);
                }
            }
            Iterable<CardModel> cardsToMap = (List) filteredCards;
            Collection cardItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(cardsToMap, 10));
            for (CardModel card : cardsToMap) {
                cardItems.add(AccountCardMappers.toCardItem(card));
            }
            arrayList.addAll((List) cardItems);
        }
        // toList copies the accumulated items, so later changes to arrayList cannot reach callers.
        return CollectionsKt.toList(arrayList);
    }
}
