/*
 * Use case that forwards an alert management request to the data source's fetchData and returns
 * whatever that suspending call returns. It extends the raw UseCaseWithUpdate, so the untyped
 * execute casts its input to Request and delegates to the typed one.
 */
package app.overview.usecase;

import app.alerts.AlertManagementRequest;
import app.alerts.AlertManagementResponse;
import app.banking.model.Result;
import app.datasource2.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public final class FetchCardDetailsUseCase extends UseCaseWithUpdate {
    public final DataSource repository;

    public FetchCardDetailsUseCase(@NotNull DataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // An input that is not a Request fails here with ClassCastException.
        return execute((Request) input, continuation);
    }

    @Nullable
    public Object execute(@NotNull Request input,
            @NotNull Continuation<? super Result<AlertManagementResponse>> continuation) {
        // The continuation is passed on, so both suspension and the final result come from the
        // repository unchanged.
        return this.repository.fetchData(input.getRequest(), continuation);
    }

    public static final class Request {
        @NotNull
        public AlertManagementRequest request;

        public Request(@NotNull AlertManagementRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        @NotNull
        public final AlertManagementRequest getRequest() {
            return this.request;
        }
    }
}
