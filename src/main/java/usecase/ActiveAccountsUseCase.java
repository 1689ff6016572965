/*
 * Returns the bank accounts from BankDataGateway whose getDestinationLoan flag is true, as a new
 * list in the gateway's order.
 */
package usecase;

import account.Account;
import app.bank.source.BankDataGateway;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import usecases.UseCase2;
import usecases.UseCase3;

/**
 * Runs synchronously; params carries nothing and only goes through Intrinsics.checkNotNullParameter.
 */
public final class ActiveAccountsUseCase extends UseCase2<List<? extends Account>, UseCase3.UseCaseEmpty> {
    public final BankDataGateway repository;

    public ActiveAccountsUseCase(BankDataGateway bankDataGateway) {
        Intrinsics.checkNotNullParameter(bankDataGateway, "repository");
        this.repository = bankDataGateway;
    }

    @Override // usecases.UseCase2
    public List<Account> execute(UseCase3.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The gateway list is only read, not changed, and callers receive the filtered copy.
        List<Account> bankAccounts = this.repository.getBankAccounts();
        ArrayList arrayList = new ArrayList();
        // Each account is tested once. When none has the flag, the result is an empty list, never
        // null.
        for (Object obj : bankAccounts) {
            if (((Account) obj).getDestinationLoan()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
