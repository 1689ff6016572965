/*
 * Adapts TransferApi to the UseCase3 contract. Execute ignores its UseCaseEmpty argument and
 * returns whatever the repository's fetchLimitsCached call yields for the supplied continuation.
 */
package app.bellaro;

import app.api.contracts.TransferApi;
import app.evririx.SytezaInitResult;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SytezaAltUseCase extends UseCase3<SytezaInitResult, UseCase3.UseCaseEmpty> {

    public final TransferApi repository;

    public SytezaAltUseCase(TransferApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(UseCaseEmpty noRequest, Continuation<? super Result<? extends SytezaInitResult>> continuation) {
        // Returns the repository's value directly. Under Kotlin coroutine conventions that value
        // is either the Result or the suspension marker.
        return repository.fetchLimitsCached(continuation);
    }
}
