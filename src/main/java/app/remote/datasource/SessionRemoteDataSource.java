/*
 * Remote contract with one suspending call that sends a call-me-back request and yields a Result
 * wrapping the call-me-back response.
 */
package app.remote.datasource;

import app.banking.model.CallMeBackRequest;
import app.banking.model.CallMeBackResponse;
import app.banking.model.Result;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface SessionRemoteDataSource {
    @Nullable
    public abstract Object fetchSession(@NotNull CallMeBackRequest paramCallMeBackRequest, @NotNull Continuation<? super Result<CallMeBackResponse>> paramContinuation);
}
