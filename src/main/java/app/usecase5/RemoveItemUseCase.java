/*
 * Use case whose run writes the request key into the SessionStore through setAccessToken and
 * returns a Success wrapping a new UseCaseEmpty.
 */
package app.usecase5;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import session.store.SessionStore;
import usecases.UseCase3;

public final class RemoveItemUseCase
extends UseCase3<UseCase3.UseCaseEmpty, RemoveItemUseCase.RequestParams> {
    public final SessionStore repository;

    public RemoveItemUseCase(SessionStore repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final class RequestParams {
        /**
         * Not null-checked, so a null key is passed to setAccessToken as is.
         */
        public final String key;

        public RequestParams(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }

    @Override
    public Object run(RequestParams requestParams, Continuation<? super Result<? extends UseCase3.UseCaseEmpty>> continuation) {
        // The Success is built before the store call; if setAccessToken throws, it is never
        // returned and the exception propagates.
        Result success = new Result.Success<UseCase3.UseCaseEmpty>(new UseCase3.UseCaseEmpty());
        this.repository.setAccessToken(requestParams.getKey());
        return success;
    }
}
