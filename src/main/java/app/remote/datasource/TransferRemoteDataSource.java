/*
 * Remote contract with one suspending call that sends a document request and yields a Result with
 * the empty marker, so success carries no payload.
 */
package app.remote.datasource;

import app.documents2.DocumentRequest;
import app.banking.model.Result;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import usecases.UseCaseWithUpdate;

public abstract interface TransferRemoteDataSource {

    @Nullable
    public abstract Object sendTransfer(@NotNull DocumentRequest paramDocumentRequest, @NotNull Continuation<? super Result<UseCaseWithUpdate.UseCaseEmpty>> paramContinuation);
}
