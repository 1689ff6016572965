/*
 * Runs a preauthorize account simulation as an asynchronous use case. The generic execute entry
 * point casts its untyped request and hands it, with the coroutine continuation, to the insurance
 * API's simulate call. It returns whatever that suspend call returns.
 */
package app.domain.usecase2;

import app.banking.model.Result;
import app.insurance.api.InsuranceApi;
import app.preauthorize.PreauthorizeAccountSimulationRequest;
import app.preauthorize.PreauthorizeAccountSimulationResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class FetchDetailsUseCase extends UseCase3 {

    public final InsuranceApi repository;

    public FetchDetailsUseCase(InsuranceApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object execute(Object request, Continuation continuation) {
        // If a caller passes any other request type, this cast throws ClassCastException before
        // the API is reached.
        return executeAsync((PreauthorizeAccountSimulationRequest) request, continuation);
    }

    public Object executeAsync(PreauthorizeAccountSimulationRequest request, Continuation<? super Result<PreauthorizeAccountSimulationResponse>> continuation) {
        return repository.simulate(request, continuation);
    }
}
