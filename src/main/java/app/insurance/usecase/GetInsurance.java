package app.insurance.usecase;

import app.banking.model.Result;
import app.remote.AccountRemote;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class GetInsurance extends UseCase3 {
    public final AccountRemote repository;

    public GetInsurance(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // The param must be a String; anything else throws ClassCastException.
        return run((String) param, continuation);
    }

    public Object run(String param, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation) {
        // Passed through unchanged; no check for null or empty.
        return repository.requestStatement(param, continuation);
    }
}
