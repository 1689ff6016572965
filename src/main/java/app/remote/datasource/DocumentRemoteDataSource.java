/*
 * Remote contract for documents: one suspending call submits a report request and yields a PDF
 * download response, and the other downloads a document by a string key and yields its raw bytes,
 * both wrapped in Result.
 */
package app.remote.datasource;

import app.banking.model.DownloadPdfResponse;
import app.banking.model.ReportRequest;
import app.banking.model.Result;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface DocumentRemoteDataSource {
    @Nullable
    public abstract Object submitDocument(@NotNull ReportRequest paramReportRequest, @NotNull Continuation<? super Result<DownloadPdfResponse>> paramContinuation);

    @Nullable
    public abstract Object downloadDocument(@NotNull String paramString, @NotNull Continuation<? super Result<byte[]>> paramContinuation);
}
