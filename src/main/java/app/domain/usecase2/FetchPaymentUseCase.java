/*
 * Exposes a flow-based use case that casts the untyped request to a String and forwards it to the
 * insurance API's product info fetch, returning a Flow of ViewState values that wrap strings.
 */
package app.domain.usecase2;

import app.banking.model.ViewState;
import app.insurance.api.InsuranceApi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.FlowUseCase;

public final class FetchPaymentUseCase extends FlowUseCase {

    public final InsuranceApi repository;

    public FetchPaymentUseCase(InsuranceApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }

    @Override
    public Object execute(Object request, Continuation continuation) {
        // A request that is not a String fails at this cast.
        return executeFlow((String) request, continuation);
    }

    public Object executeFlow(String request, Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<String>>> continuation) {
        return repository.fetchProductInfo(request, continuation);
    }
}
