/*
 * Wraps a WeltaNexStep1Request in a TransferRequest and, on execute, passes it with the caller's
 * continuation to RequestHandler.fetchResult. The response comes back as a Result of
 * RecoveryPinStep1Result.
 */
package app.weltanex.domain;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import app.network.RequestHandler;

import app.quatador.WeltaNexStep1Request;
import app.quatador.RecoveryPinStep1Result;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

/**
 * Forwards the wrapped request to the repository.
 */
public final class TransferRequestUseCase extends UseCase3<RecoveryPinStep1Result, TransferRequestUseCase.TransferRequest> {
    public final RequestHandler repository;

    public TransferRequestUseCase(RequestHandler repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(TransferRequest params, Continuation<? super Result<? extends RecoveryPinStep1Result>> continuation) {
        // The return is either the Result or Kotlin's suspension marker; in the second case the
        // Result comes later through the continuation.
        return this.repository.fetchResult(params.getRequest(), continuation);
    }

    public static final class TransferRequest {
        public final WeltaNexStep1Request request;

        public TransferRequest(WeltaNexStep1Request request) {
            // Null is rejected here, so execute can unwrap the request without a check.
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final WeltaNexStep1Request getRequest() {
            return this.request;
        }
    }
}
