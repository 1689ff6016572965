/*
 * Forwards a SytezaNewUserRequest to TransferApi.cancelTransfer through the UseCase3 contract. The
 * caller wraps the request in NewUserRequest, and execute unwraps it and passes the continuation
 * unchanged.
 */
package app.bellaro;

import app.api.contracts.TransferApi;
import app.evririx.SytezaAltaUsuarioResult;
import app.evririx.SytezaNewUserRequest;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Use case that wraps a SytezaNewUserRequest and returns the repository's Result unchanged.
 */
public final class SytezaNewUserUseCase extends UseCase3<SytezaAltaUsuarioResult, SytezaNewUserUseCase.NewUserRequest> {

    public final TransferApi repository;

    /**
     * The repository must be non-null; the check throws before the field is assigned.
     */
    public SytezaNewUserUseCase(TransferApi repositoryImpl) {
        Intrinsics.checkNotNullParameter(repositoryImpl, "repositoryImpl");
        this.repository = repositoryImpl;
    }

    @Override
    public Object execute(NewUserRequest request, Continuation<? super Result<? extends SytezaAltaUsuarioResult>> continuation) {
        // Returns the repository's value directly, so the suspension marker or the Result passes
        // through untouched.
        return repository.cancelTransfer(request.getRequest(), continuation);
    }

    public static final class NewUserRequest {
        public final SytezaNewUserRequest request;

        /**
         * Fails fast on a null request, which keeps getRequest non-null for execute.
         */
        public NewUserRequest(SytezaNewUserRequest sytezaNewUserRequest) {
            Intrinsics.checkNotNullParameter(sytezaNewUserRequest, "sytezaNewUserRequest");
            this.request = sytezaNewUserRequest;
        }

        public final SytezaNewUserRequest getRequest() {
            return this.request;
        }
    }
}
