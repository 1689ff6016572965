package usecases

import app.banking.model.FileSaveRequest
import app.banking.model.Result
import app.remote.datasource.DocumentRemoteDataSource

/**
 * Use case to download an attached file and save it.
 *
 * @param fileSaveUC File save use case.
 * @param repository Interface to download a document.
 *
 */
class DownloadSaveAttachedDocumentUC(
    private val fileSaveUC: FileSaveUC,
    private val repository: DocumentRemoteDataSource,
) : UseCase<String, DownloadSaveAttachedDocumentUC.DownloadAttachedParams>() {

    /**
     * Download by url, then save the bytes under fileName. A Redirect from either step is returned
     * unchanged, so saving never runs after a failed download.
     */
    override suspend fun run(params: DownloadAttachedParams): Result<String> {
        return when (val data = repository.downloadDocument(params.url)) {
            is Result.Success -> {
                // saveInCache is not passed here, so its default decides where the file goes.
                when (val saveResponse = fileSaveUC.run(
                    FileSaveRequest(
                        byteArray = data.data,
                        fileName = params.fileName,
                    ),
                )) {
                    is Result.Success -> {
                        // Only the URI string of the saved file is returned.
                        Result.Success(saveResponse.data.uriAsString)
                    }

                    is Result.Redirect -> {
                        saveResponse
                    }
                }
            }

            is Result.Redirect -> {
                data
            }
        }
    }

    /**
     * Param object class to define the request params.
     *
     * @property fileName Name of the file.
     * @property url Url of the attach file.
     *
     */
    class DownloadAttachedParams(
        val fileName: String,
        val url: String,
    )
}
