/*
 * Wraps a PaymentRemoteDataSource as a UseCase3 whose execute takes a Params holding one id and
 * hands back the data source's receipt result unchanged, suspending through the passed
 * Continuation.
 */
package app.callara;

import app.talnorio.SytezaOperationDetail;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import repository.PaymentRemoteDataSource;

import usecases.UseCase3;

/**
 * Loads the receipt of one Syteza operation by its id through the remote data source.
 */
public final class SytezaUseCase extends UseCase3<SytezaOperationDetail, SytezaUseCase.Params> {

    public final PaymentRemoteDataSource repository;

    /**
     * Rejects a null data source at construction, so execute can call it without checking.
     */
    public SytezaUseCase(final PaymentRemoteDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object execute(final Params sytezaParams, final Continuation<? super Result<? extends SytezaOperationDetail>> continuation) {
        // The continuation is forwarded as is, so the returned Object is whatever fetchReceipt
        // returns, which under Kotlin's suspend convention may be a suspension marker rather than
        // the Result itself.
        return this.repository.fetchReceipt(sytezaParams.getSytezaId(), continuation);
    }

    /**
     * Parameter holder that carries only the Syteza operation id.
     */
    public static final class Params {
        
        public final String sytezaId;

        public Params(final String sytezaId) {
            Intrinsics.checkNotNullParameter(sytezaId, "sytezaId");
            this.sytezaId = sytezaId;
        }
        
        public final String getSytezaId() {
            return this.sytezaId;
        }
        
    }
    
}
