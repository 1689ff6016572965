/*
 * Filters the gateway's bank accounts down to those whose destination loan flag is set, and
 * returns them synchronously as a new list on each call.
 */
package app.domain.usecase2;

import account.Account;
import app.bank.source.BankDataGateway;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import usecases.UseCase2;
import usecases.UseCase3;

public final class GetActiveItemsUseCase extends UseCase2<List<? extends Account>, UseCase3.UseCaseEmpty> {

    public final BankDataGateway repository;

    public GetActiveItemsUseCase(BankDataGateway repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public List<Account> execute(UseCase3.UseCaseEmpty params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The gateway is asked again on every call, and this class keeps no copy between calls.
        Iterable <Account> accounts = repository.getBankAccounts();

        Iterable source = accounts;
        // A fresh ArrayList keeps matching accounts in the gateway's iteration order. If no
        // account matches, or the gateway yields none, the result is an empty list rather than
        // null.
        Collection destination = new ArrayList();

        Account it;
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            it = (Account) element;
            if (it.getDestinationLoan()) {
                destination.add(element);
            }
        }
        return (List<Account>) destination;
    }
}
