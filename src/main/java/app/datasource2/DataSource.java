/*
 * Two suspending fetches in Kotlin's Java calling form. Each takes a Continuation that receives a
 * Result and returns Object, which may be the value itself or a suspension marker.
 */
package app.datasource2;

import app.alerts.AlertManagementRequest;
import app.alerts.AlertManagementResponse;
import app.alerts.AlertStateResponse;
import app.banking.model.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataSource {
    @Nullable
    Object fetchData(@NotNull AlertManagementRequest alertManagementRequest, @NotNull Continuation<? super Result<AlertManagementResponse>> continuation);

    @Nullable
    Object fetchSummary(@NotNull Continuation<? super Result<AlertStateResponse>> continuation);
}
