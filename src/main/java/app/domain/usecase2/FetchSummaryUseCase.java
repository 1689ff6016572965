/*
 * Requests preauthorize account detail through the insurance API's contract call. Execute casts
 * the untyped request to a detail request and passes the continuation through, so the caller
 * receives the Result of a detail response.
 */
package app.domain.usecase2;

import app.banking.model.Result;
import app.insurance.api.InsuranceApi;
import app.preauthorize.PreauthorizeAccountDetailRequest;
import app.preauthorize.PreauthorizeAccountDetailResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class FetchSummaryUseCase extends UseCase3 {

    public final InsuranceApi repository;

    public FetchSummaryUseCase(InsuranceApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object execute(Object request, Continuation continuation) {
        // A request of any other type throws ClassCastException here, so the API is never called.
        return executeAsync((PreauthorizeAccountDetailRequest) request, continuation);
    }

    public Object executeAsync(PreauthorizeAccountDetailRequest request, Continuation<? super Result<PreauthorizeAccountDetailResponse>> continuation) {
        return repository.contract(request, continuation);
    }
}
