/*
 * Finds the account whose account number equals the given string in the gateway's list. It returns
 * that account with the full list as an AccountSelection inside Result.Success.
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

public final class FindByGroupUseCase extends UseCase2<Result<? extends AccountSelection>, String> {
    public final BankDataGateway repository;

    public FindByGroupUseCase(BankDataGateway repository) {
        this.repository = repository;
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    /**
     * The argument is compared with getAccountNumber, not with any group field; a null argument
     * throws and is reported under the name "params".
     */
    public Result<AccountSelection> execute(String group) {
        Object element;
        Intrinsics.checkNotNullParameter(group, "params");
        List accounts = repository.getBankAccounts();
        Iterator it = accounts.iterator();
        // Example: for accounts numbered A and B, input "B" yields a selection of B with [A, B],
        // and input "C" yields a null account with [A, B], still wrapped as Success.
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            if (Intrinsics.areEqual(((Account) element).getAccountNumber(), group)) {
                break;
            }
        }
        Account account = (Account) element;
        AccountSelection item = new AccountSelection(account, accounts);
        return new Result.Success(item);
    }
}
