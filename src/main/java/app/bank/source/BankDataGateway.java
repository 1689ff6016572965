/*
 * Declares a bank-data contract with synchronous reads for accounts, config and an authentication
 * flag, a Result-returning fetchAccounts, and one Kotlin suspending call, submitOperation, that
 * completes through its Continuation with Unit.
 */
package app.bank.source;

import usecases.UseCase3;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import account.Account;

import app.offer.ThemeColor;

import app.preauthorize.PreauthorizeAccount;

public interface BankDataGateway {
    List<Account> getBankAccounts();

    PreauthorizeAccount getConfig();

    Object submitOperation(String value, String secondValue, ThemeColor themeColor, boolean flag, String thirdValue, Continuation<? super Unit> continuation);

    Result<UseCase3.UseCaseEmpty> fetchAccounts(boolean flag);

    boolean isAuthenticated();
}
