/*
 * Picks, from the gateway's full account list, the account whose notification hash id equals the
 * given string. It returns that account together with the whole list as an AccountSelection inside
 * Result.Success.
 */
package app.usecase8;

import account.Account;
import app.accountselection.AccountSelection;
import app.bank.source.BankDataGateway;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase2;

import java.util.Iterator;
import java.util.List;

public final class FindByDescriptorUseCase extends UseCase2<Result<? extends AccountSelection>, String> {
    public final BankDataGateway repository;

    public FindByDescriptorUseCase(BankDataGateway repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    public Result<AccountSelection> execute(String params) {
        Object element;
        Intrinsics.checkNotNullParameter(params, "params");
        List accounts = repository.getBankAccounts();
        Iterator it = accounts.iterator();
        // This linear search stops at the first account whose notification hash id matches; if
        // none matches, element ends as null.
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            if (Intrinsics.areEqual(((Account) element).getNotificationHashId(), params)) {
                break;
            }
        }
        Account account = (Account) element;
        // The full list travels with the match; a null account still produces Result.Success, so
        // callers must check the selected account.
        AccountSelection item = new AccountSelection(account, accounts);
        return new Result.Success(item);
    }
}
