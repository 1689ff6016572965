/*
 * Routes a generic use-case call to a summary fetch on the injected DetailDataSource: the untyped
 * execute casts its argument to ApiDetailParams and delegates to the typed overload, which reads
 * the id and returns whatever the data source's suspending fetch returns.
 */
package app.api.usecase;

import app.banking.model.Result;
import app.contracts2.SignatureSubmission;
import app.datasource.DetailDataSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import usecases.UseCase3;

/**
 * Use case for fetching the summary for an API id from the repository
 *
 * */

public final class ApiDetailUseCase extends UseCase3 {
    public final DetailDataSource repository;

    public ApiDetailUseCase(DetailDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // Any argument other than ApiDetailParams fails here with ClassCastException; null passes
        // the cast and fails when the id is read.
        return execute((ApiDetailUseCase.ApiDetailParams) params, continuation);
    }

    public Object execute(ApiDetailUseCase.ApiDetailParams params, Continuation<? super Result<SignatureSubmission>> continuation) {
        return repository.fetchSummaryResponse(params.getApiId(), continuation);
    }

    /**
     * Its constructor rejects a null id, so getApiId never returns null.
     */
    public static final class ApiDetailParams {
        public final String apiId;

        public ApiDetailParams(String apiId) {
            Intrinsics.checkNotNullParameter(apiId, "apiId");
            this.apiId = apiId;
        }

        public final String getApiId() {
            return this.apiId;
        }
    }
}
