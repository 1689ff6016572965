/*
 * Selects, from the accounts the bank data gateway returns, those whose available operations
 * include the name of the given contract operation.
 */
package app.filter;

import account.Account;

import app.bank.source.BankDataGateway;

import app.offer.Operations;

import java.util.ArrayList;
import java.util.List;

import usecases.UseCase2;

/**
 * User case for filter a list of account
 */
public final class TransactionFilterUseCase extends UseCase2<List<? extends Account>, Operations.ContractOperation> {
    public final BankDataGateway repository;

    public TransactionFilterUseCase(BankDataGateway repository) {
        this.repository = repository;
    }

    /**
     * Builds a new list in gateway order, keeping an account when its available operations contain
     * the operation's name; no gateway accounts or no match gives an empty list, never null.
     */
    public List<Account> filterByParams(Operations.ContractOperation params) {
        List<Account> result = new ArrayList<>();
        for (Account account : repository.getBankAccounts()) {
            if (account.getAvailableOperations().contains(params.getName())) {
                result.add(account);
            }
        }
        return result;
    }
}
