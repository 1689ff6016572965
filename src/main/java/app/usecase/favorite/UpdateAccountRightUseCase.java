/*
 * Coroutine use case that unboxes a Boolean argument and passes it to the gateway's fetchAccounts,
 * returning that call's value.
 */
package app.usecase.favorite;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

import app.bank.source.BankDataGateway;
import app.banking.model.Result;

import kotlin.coroutines.Continuation;

public final class UpdateAccountRightUseCase extends UseCase3 {
    public final BankDataGateway accountRepository;

    public UpdateAccountRightUseCase(BankDataGateway repository) {
        this.accountRepository = repository;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // Unboxing to the primitive parameter throws NullPointerException when the argument is
        // null.
        return updateAccountRight((Boolean) o, continuation);
    }

    public Object updateAccountRight(boolean z, Continuation<? super Result<UseCaseEmpty>> continuation) {
        // The continuation is not forwarded; fetchAccounts receives only the flag, and its return
        // value is handed back unchanged.
        return this.accountRepository.fetchAccounts(z);
    }
}
