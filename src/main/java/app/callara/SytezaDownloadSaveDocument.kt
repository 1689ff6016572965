package app.callara

import app.banking.model.FileSaveRequest
import app.banking.model.Result
import app.talnorio.SytezaUriDocument
import repository.PaymentRemoteDataSource
import usecases.FileSaveUC
import usecases.UseCase3

/**
 * Fetches a document by id and status and saves it locally, returning the saved URI with the
 * document's extension.
 */
class SytezaDownloadSaveDocument(
    private val fileSaveUC: FileSaveUC,
    private val repository: PaymentRemoteDataSource
) : UseCase3<SytezaUriDocument, SytezaDownloadSaveDocument.DownloadParams>() {

    override suspend fun run(params: DownloadParams): Result<SytezaUriDocument> {
        return when (val fileResult =
            repository.fetchDetails(params.id, params.status)) {
            is Result.Success -> {
                // The file name is docName and extension joined by a dot, so "receipt" and "pdf"
                // give "receipt.pdf". A document with no content returns an empty SytezaUriDocument
                // as a success, not a failure.
                when (val fileSaveResult = fileSaveUC.run(
                    FileSaveRequest(
                        // Without document content there is nothing to save
                        fileResult.data.data ?: return Result.Success(
                            SytezaUriDocument()
                        ),
                        "${fileResult.data.docName}.${fileResult.data.extension}",
                        true
                    )
                )) {
                    is Result.Success ->
                        Result.Success(
                            SytezaUriDocument(
                                uri = fileSaveResult.data.uriAsString,
                                fileResult.data.extension
                            )
                        )

                    is Result.Failure -> fileSaveResult
                }
            }

            is Result.Failure -> {
                // If the fetch fails, nothing is saved and the failure is returned unchanged.
                fileResult
            }
        }
    }

    class DownloadParams(val id: String, val status: String)
}
