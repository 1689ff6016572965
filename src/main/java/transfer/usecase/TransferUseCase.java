/*
 * Use case that sends a transfer request to the repository for validation and yields a Result of
 * TransferCommission. Callers wrap the request in TransferParams.
 */
package transfer.usecase;

import app.banking.model.Result;
import app.model2.TransferCommission;
import app.model2.TransferRequest;
import kotlin.jvm.internal.Intrinsics;
import transfer.repository.TransferRepository;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class TransferUseCase extends UseCase3<TransferCommission, TransferUseCase.TransferParams> {
    /**
     * Set once in the constructor; every run call goes through it.
     */
    public final TransferRepository repository;

    public TransferUseCase(TransferRepository repositoryImpl) {
        super();
        Intrinsics.checkNotNullParameter(repositoryImpl, "repositoryImpl");
        this.repository = repositoryImpl;
    }

    /**
     * Wraps exactly one non-null TransferRequest as the use case's input.
     */
    public static final class TransferParams {
        public final TransferRequest request;

        public TransferParams(TransferRequest transferRequest) {
            Intrinsics.checkNotNullParameter(transferRequest, "transferRequest");
            this.request = transferRequest;
        }

        public final TransferRequest getRequest() {
            return this.request;
        }
    }

    @Override
    public Object run(TransferParams transferParams, Continuation<? super Result<? extends TransferCommission>> continuation) {
        // run is a Kotlin suspend function in compiled form. The continuation is passed straight
        // to the repository, and its return value, either the Result or the coroutine suspension
        // marker, is returned unchanged.
        return this.repository.validateTransfer(transferParams.getRequest(), continuation);
    }
}
