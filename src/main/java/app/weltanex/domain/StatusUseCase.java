/*
 * Wraps a WeltaNexStep2Request in a StatusRequest and, on execute, passes it with the caller's
 * continuation to RequestHandler.submitSignature. The Result carries UseCaseEmpty, so success
 * brings no data.
 */
package app.weltanex.domain;

import app.banking.model.Result;

import kotlin.jvm.internal.Intrinsics;

import app.network.RequestHandler;

import app.quatador.WeltaNexStep2Request;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

/**
 * Forwards the wrapped request to the repository.
 */
public final class StatusUseCase extends UseCase3<UseCase3.UseCaseEmpty, StatusUseCase.StatusRequest> {
    public final RequestHandler repository;

    public StatusUseCase(RequestHandler repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(StatusRequest params, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The return is either the Result or Kotlin's suspension marker; in the second case the
        // Result comes later through the continuation.
        return this.repository.submitSignature(params.getRequest(), continuation);
    }

    public static final class StatusRequest {
        public final WeltaNexStep2Request request;

        public StatusRequest(WeltaNexStep2Request request) {
            // Null is rejected here, so execute can unwrap the request without a check.
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final WeltaNexStep2Request getRequest() {
            return this.request;
        }
    }
}
