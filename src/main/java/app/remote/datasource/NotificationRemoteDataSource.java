/*
 * Remote contract with one suspending call that registers a push token string and completes with
 * Unit, with no Result wrapper.
 */
package app.remote.datasource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface NotificationRemoteDataSource {
    @Nullable
    public abstract Object registerPushToken(@NotNull String paramString, @NotNull Continuation<? super Unit> paramContinuation);
}
