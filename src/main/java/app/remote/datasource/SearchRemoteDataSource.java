/*
 * Remote contract for a suspending search that sends a list of multipart requests with a string
 * and a boolean flag, and yields a Result holding a list of multipart results.
 */
package app.remote.datasource;

import app.banking.model.MultipartRequest;
import app.banking.model.MultipartResult;
import app.banking.model.Result;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface SearchRemoteDataSource {
    @Nullable
    public abstract Object search(@NotNull List<MultipartRequest> paramList, @NotNull String paramString, boolean paramBoolean, @NotNull Continuation<? super Result<? extends List<MultipartResult>>> paramContinuation);
}
