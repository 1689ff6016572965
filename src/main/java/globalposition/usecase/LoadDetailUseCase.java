/*
 * Use case that returns the repository's detail stream for one consent category: the generic
 * execute casts its parameter to ConsentCategory, and the typed overload hands category and
 * continuation to fetchDetails, returning its ValueFlow of ViewState<ConsentHeader> unchanged.
 */
package globalposition.usecase;

import usecases.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.data.source2.DataSource;

import app.consent.ConsentCategory;
import app.consent.ConsentHeader;

import app.banking.model.ViewState;

import kotlin.coroutines.Continuation;

import flows.ValueFlow;

public final class LoadDetailUseCase extends FlowUseCase {

    public final DataSource repository;

    public LoadDetailUseCase(DataSource repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // Any other parameter type throws ClassCastException here, before the repository is
        // called.
        return execute((ConsentCategory) params, continuation);
    }

    public Object execute(ConsentCategory category, Continuation<? super ValueFlow<? extends ViewState<ConsentHeader>>> continuation) {
        return repository.fetchDetails(category, continuation);
    }
}
