/*
 * Forwards a report request to the document data source's submitDocument and yields its
 * download-PDF response.
 */
package usecases;

import app.banking.model.DownloadPdfResponse;
import app.banking.model.ReportRequest;

import app.remote.datasource.DocumentRemoteDataSource;

import kotlin.coroutines.Continuation;

public final class DeviceRegistrationUseCase extends UseCase3<DownloadPdfResponse, ReportRequest> {
    public final DocumentRemoteDataSource repository;

    public DeviceRegistrationUseCase(DocumentRemoteDataSource repository) {
        super();
        this.repository = repository;
    }

    public Object run(ReportRequest data, Continuation continuation) {
        // The continuation is passed straight through, so suspension and the returned value come
        // unchanged from submitDocument.
        return repository.submitDocument(data, continuation);
    }
}
