/*
 * Passes the String parameter and the continuation straight to AccountRemote.getDuplicateReceipt
 * and returns its result unchanged; nothing is checked or converted on the way.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class GetInsurance extends UseCase3<UseCase3.UseCaseEmpty, String> {
    public final AccountRemote repository;

    public GetInsurance(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Object run(String param, Continuation continuation) {
        return repository.getDuplicateReceipt(param, continuation);
    }
}
