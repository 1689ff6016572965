/*
 * Remote contract that fetches a profile for a string pair and returns a Result holding only the
 * empty marker, so success carries no data.
 */
package app.remote.datasource;

import app.banking.model.Result;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import pair.StringPair;
import usecases.UseCaseWithUpdate;

public abstract interface ProfileRemoteDataSource {
    @Nullable
    public abstract Object fetchProfile(@NotNull StringPair paramStringPair, @NotNull Continuation<? super Result<UseCaseWithUpdate.UseCaseEmpty>> paramContinuation);
}
