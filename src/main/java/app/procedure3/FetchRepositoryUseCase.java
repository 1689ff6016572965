/*
 * Exposes ActionDataSource.submitAction as a suspend use case: the generic execute casts its
 * request to ProcedureRequest and delegates to the typed overload, which passes request and
 * continuation straight to the repository and returns whatever submitAction returns.
 */
package app.procedure3;

import usecases.SuspendUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.datasource.ActionDataSource;

import app.procedure2.ProcedureRequest;
import app.procedure2.ProcedureResponse;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

public final class FetchRepositoryUseCase extends SuspendUseCase {

    public final ActionDataSource repository;

    public FetchRepositoryUseCase(ActionDataSource repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object request, Continuation continuation) {
        // A request of any other type fails here with ClassCastException before the repository is
        // reached.
        return execute((ProcedureRequest) request, continuation);
    }

    public Object execute(ProcedureRequest request, Continuation<? super Result<ProcedureResponse>> continuation) {
        return repository.submitAction(request, continuation);
    }

}
