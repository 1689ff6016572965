/*
 * Use case returning the repository's summary stream: the generic execute casts its parameter to
 * FlowUseCaseEmpty, and the typed overload calls fetchSummary with only the continuation,
 * returning its ValueFlow of ViewState<ConsultAdvertisingResponse> unchanged.
 */
package globalposition.usecase;

import usecases.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.data.source2.DataSource;

import app.consent.ConsultAdvertisingResponse;

import app.banking.model.ViewState;

import kotlin.coroutines.Continuation;

import flows.ValueFlow;

public final class LoadItemsUseCase extends FlowUseCase {

    public final DataSource repository;

    public LoadItemsUseCase(DataSource repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        return execute((FlowUseCase.FlowUseCaseEmpty) params, continuation);
    }

    public Object execute(FlowUseCase.FlowUseCaseEmpty params, Continuation<? super ValueFlow<? extends ViewState<ConsultAdvertisingResponse>>> continuation) {
        // params only selects this overload; nothing in it reaches the repository.
        return repository.fetchSummary(continuation);
    }
}
