/*
 * Exposes TransferApi.fetchLimits as a UseCase3 whose request type is the nested, empty
 * SytezaEmptyRequest. Execute discards that argument and passes the continuation straight through
 * to the repository.
 */
package app.bellaro;

import app.api.contracts.TransferApi;
import app.evririx.SytezaInitResult;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SytezaCallbackUseCase extends UseCase3<SytezaInitResult, SytezaCallbackUseCase.SytezaEmptyRequest> {

    public final TransferApi repository;

    public SytezaCallbackUseCase(TransferApi repositoryImpl) {
        Intrinsics.checkNotNullParameter(repositoryImpl, "repositoryImpl");
        this.repository = repositoryImpl;
    }

    @Override
    public Object execute(SytezaCallbackUseCase.SytezaEmptyRequest useCaseEmpty, Continuation<? super Result<? extends SytezaInitResult>> continuation) {
        return repository.fetchLimits(continuation);
    }

    /**
     * Carries no fields, so any instance serves equally well; it exists only to fill the request
     * type parameter.
     */
    public static final class SytezaEmptyRequest {
    }
}
