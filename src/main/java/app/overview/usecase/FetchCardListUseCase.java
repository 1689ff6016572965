/*
 * Use case that asks the data source for the alert state summary; the untyped execute inherited
 * from the raw UseCaseWithUpdate casts its input to UseCaseEmpty, and the typed execute passes
 * only the continuation on to fetchSummary.
 */
package app.overview.usecase;

import app.alerts.AlertStateResponse;
import app.banking.model.Result;
import app.datasource2.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public final class FetchCardListUseCase extends UseCaseWithUpdate {
    public final DataSource repository;

    public FetchCardListUseCase(@NotNull DataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // The input carries no data; the cast only checks its type and throws ClassCastException
        // on anything else.
        return execute((UseCaseWithUpdate.UseCaseEmpty) input, continuation);
    }

    @Nullable
    public Object execute(@NotNull UseCaseWithUpdate.UseCaseEmpty input, @NotNull Continuation<? super Result<AlertStateResponse>> continuation) {
        return this.repository.fetchSummary(continuation);
    }
}
