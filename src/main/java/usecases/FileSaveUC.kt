package usecases

import app.banking.model.FileSaveRequest
import app.banking.model.FileSaveResponse
import app.banking.model.Result
import app.errordata.BaseResult
import app.errordata.DomainActionSpec
import multipartupload.DocumentProvider

/**
 * Use case class to save a file, either in the device cache or outside it.
 *
 * @param fileSaveDataSource Data source that stores the file.
 *
 */
class FileSaveUC(
    private val fileSaveDataSource: DocumentProvider,
) : UseCase<FileSaveResponse, FileSaveRequest>() {

    @Suppress("USELESS_CAST")
    override suspend fun run(
        request: FileSaveRequest,
    ): Result<FileSaveResponse> {
        // Without saveInCache the file gets a document URI. With it, a preview URI is used
        // instead.
        val response = if (request.saveInCache.not()) {
            fileSaveDataSource.getDocumentUri(
                fileSaveRequest = request,
            )
        } else {
            fileSaveDataSource.getDocumentPreviewUri(
                fileSaveRequest = request,
            )
        }

        // Every failure becomes a Redirect with a default DomainActionSpec, so the failure's own
        // details are dropped.
        @Suppress("USELESS_CAST")
        return when (response) {
            is BaseResult.Success -> Result.Success(response.data)
            is BaseResult.Failure -> Result.Redirect(DomainActionSpec())
        } as Result<FileSaveResponse>
    }
}
