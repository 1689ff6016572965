/*
 * Bridges the UseCase3 contract to TransferApi.createTransfer. Callers build a
 * DownloadPhotoRequest around a SytezaDownloadPhotoRequest, and execute unwraps it and forwards it
 * with the continuation. No state is held beyond the repository reference set at construction.
 */
package app.bellaro;

import app.api.contracts.TransferApi;
import app.evririx.SytezaDownloadPhotoRequest;
import app.evririx.SytezaDownloadPhotoResult;
import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

/**
 * Use case that wraps a SytezaDownloadPhotoRequest and hands it to the repository, returning its
 * Result unchanged.
 */
public final class SytezaDownloadPhotoUseCase extends UseCase3<SytezaDownloadPhotoResult, SytezaDownloadPhotoUseCase.DownloadPhotoRequest> {

    public final TransferApi repository;

    public SytezaDownloadPhotoUseCase(TransferApi repositoryImpl) {
        Intrinsics.checkNotNullParameter(repositoryImpl, "repositoryImpl");
        this.repository = repositoryImpl;
    }

    @Override
    public Object execute(SytezaDownloadPhotoUseCase.DownloadPhotoRequest request, Continuation<? super Result<? extends SytezaDownloadPhotoResult>> continuation) {
        // Unwraps the request and returns the repository's value as is. A null wrapper fails here
        // with a NullPointerException before the repository is reached.
        return repository.createTransfer(request.getRequest(), continuation);
    }

    public static final class DownloadPhotoRequest {
        public final SytezaDownloadPhotoRequest request;

        /**
         * Rejects a null inner request at construction, so getRequest never returns null to
         * execute.
         */
        public DownloadPhotoRequest(SytezaDownloadPhotoRequest sytezaDescargarFotoRequest) {
            Intrinsics.checkNotNullParameter(sytezaDescargarFotoRequest, "sytezaDescargarFotoRequest");
            this.request = sytezaDescargarFotoRequest;
        }

        public final SytezaDownloadPhotoRequest getRequest() {
            return this.request;
        }
    }
}
