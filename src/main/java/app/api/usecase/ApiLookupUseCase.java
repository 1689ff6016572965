/*
 * Forwards a generic use-case call to the detail fetch of the injected DetailDataSource: the
 * untyped execute casts its argument to ApiLookupParams, and the typed overload passes the id and
 * the caller's continuation straight to fetchDetailResponse, returning its result unchanged.
 */
package app.api.usecase;

import app.banking.model.Result;
import app.contracts2.SignApplicationResponse;
import app.datasource.DetailDataSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

public final class ApiLookupUseCase extends UseCase3 {
    public final DetailDataSource repository;

    public ApiLookupUseCase(DetailDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // A wrong argument type throws ClassCastException here; null survives the cast but fails
        // on getApiId.
        return execute((ApiLookupParams) params, continuation);
    }

    public Object execute(ApiLookupParams params, Continuation<? super Result<SignApplicationResponse>> continuation) {
        return repository.fetchDetailResponse(params.getApiId(), continuation);
    }
    public static final class ApiLookupParams {
        public final String apiId;

        public ApiLookupParams(String apiId) {
            Intrinsics.checkNotNullParameter(apiId, "apiId");
            this.apiId = apiId;
        }

        public final String getApiId() {
            return this.apiId;
        }
    }
}
