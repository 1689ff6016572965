/*
 * Synchronous use case that picks one account from the bank data gateway's cached list. execute
 * delegates to findOverviewItem, which walks the list in order and stops at the first match,
 * returning null when nothing matches or the list is empty.
 */
package app.overview.usecase;

import account.Account;
import app.bank.source.BankDataGateway;
import app.offer.Operations;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCase2;

// Returns the first cached account matching the requested id or, when no id is given,
// the first one whose hidden list lacks the contract alerts entry.
public final class GetOverviewUseCase extends UseCase2<Account,GetOverviewUseCase.Params>{
    public final BankDataGateway overviewCacheRepository;

    public GetOverviewUseCase(@NotNull BankDataGateway overviewCacheRepo){
        Intrinsics.checkNotNullParameter(overviewCacheRepo, "overviewCacheRepo");
        this.overviewCacheRepository = overviewCacheRepo;
    }
    @Nullable
    public Account findOverviewItem(@NotNull GetOverviewUseCase.Params params){
        Intrinsics.checkNotNullParameter(params, "params");
        Iterator<Account> iterator = this.overviewCacheRepository.getBankAccounts().iterator();

        Object found;
        while(true){
            if(iterator.hasNext()){
                found = iterator.next();
                Account it = (Account)found;
                // The negated ternary means continue on a non-match and break on a match, and
                // areEqual compares null-safely. Example: with accountId "X1", the first account
                // whose IBAN is "X1" breaks with found set to it; with accountId null, an account
                // whose hidden list holds the contract-alerts name is skipped.
                if(!(params.getAccountId()!=null? Intrinsics.areEqual(it.getIban(), params.getAccountId()) : !it.getHidden().contains(Operations.ContractOperation.ContractAlertsContract.INSTANCE.getName()))){
                    continue;
                }
                break;
            }
            // Reached only when the iterator is exhausted, so an empty list or no match gives
            // null.
            found = null;
            break;
        }

        return (Account)found;
    }

    /** The synchronous answer of the use case: the account {@link #findOverviewItem} finds. */
    @Override
    public Account execute(GetOverviewUseCase.Params params) {
        return findOverviewItem(params);
    }

    /**
     * A null accountId switches the match rule from the IBAN test to the hidden-list test.
     */
    public static final class Params{
        @Nullable
        public String accountId;

        public Params(@Nullable String accountId) {
            this.accountId = accountId;

        }
        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }
    }
}
