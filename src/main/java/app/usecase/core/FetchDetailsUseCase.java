/*
 * Coroutine use case that casts its untyped argument to String and forwards it, with the
 * continuation, to the remote source's fetchSummary, returning that call's result unchanged.
 */
package app.usecase.core;

import usecases.UseCase3;

import app.banking.model.Result;
import app.payment4.BarcodeResponse;
import app.transport.RemoteSource;

import kotlin.coroutines.Continuation;

public final class FetchDetailsUseCase extends UseCase3 {
    public final RemoteSource repository;

    public FetchDetailsUseCase(RemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // A non-String argument fails here with ClassCastException before the repository is
        // reached.
        return fetchDetails((String) o, continuation);
    }

    public Object fetchDetails(String str, Continuation<? super Result<BarcodeResponse>> continuation) {
        return this.repository.fetchSummary(str, continuation);
    }
}
