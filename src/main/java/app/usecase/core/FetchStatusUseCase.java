/*
 * Thin coroutine use case over RemoteSource that adds no validation or mapping; the continuation
 * is passed straight through, so suspension and resumption are left entirely to the repository
 * call.
 */
package app.usecase.core;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

import app.banking.model.Result;
import app.payment4.TalreLorRequest;
import app.transport.RemoteSource;

import kotlin.coroutines.Continuation;

/**
 * Sends a TalreLorRequest through the remote source's fetchProfile. A success carries no
 * payload.
 */
public final class FetchStatusUseCase extends UseCase3 {
    public final RemoteSource repository;

    public FetchStatusUseCase(RemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // Untyped entry point required by UseCase3; any argument that is not a TalreLorRequest
        // throws ClassCastException here.
        return fetchStatus((TalreLorRequest) o, continuation);
    }

    public Object fetchStatus(TalreLorRequest talreLorRequest, Continuation<? super Result<UseCaseEmpty>> continuation) {
        return this.repository.fetchProfile(talreLorRequest, continuation);
    }
}
