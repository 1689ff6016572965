package usecases

import app.banking.model.FileSaveRequest
import app.banking.model.ReportRequest
import app.banking.model.Result

/**
 * Use case to download pdf.
 *
 * @param downloadPdfUC Download pdf use case.
 * @param fileSaveUC File save use case.
 *
 */
class DownloadPdfAndSaveUC(
    private val downloadPdfUC: DeviceRegistrationUseCase,
    private val fileSaveUC: FileSaveUC,
) : UseCase<String, DownloadPdfAndSaveUC.DownloadPdfParams>() {

    /**
     * Download first, then save. A Redirect from either step is returned as is, so nothing is
     * saved after a failed download.
     */
    override suspend fun run(params: DownloadPdfParams): Result<String> {
        return when (val downloadPdfResponse = downloadPdfUC.run(params.downloadPDFRequest)) {
            is Result.Success -> {
                // A successful download with a null pdf skips saving and yields a Redirect built
                // with no arguments.
                downloadPdfResponse.data.pdf
                    ?.let { pdf ->
                        val saveResponse = fileSaveUC.run(
                            FileSaveRequest(
                                byteArray = pdf,
                                fileName = params.fileName,
                            ),
                        )
                        // Only the saved file's URI string is kept from the save response.
                        if (saveResponse is Result.Success) {
                            Result.Success(saveResponse.data.uriAsString)
                        } else {
                            // Not a success, so the save's Failure (Redirect).
                            saveResponse as Result.Failure
                        }
                    }
                    ?: Result.Redirect()
            }

            is Result.Redirect -> {
                downloadPdfResponse
            }
        }
    }

    /**
     * Param object class to define the request params.
     *
     * @property downloadPDFRequest Request dto to down load the report.
     * @property fileName File name.
     *
     */
    class DownloadPdfParams(
        val fileName: String,
        val downloadPDFRequest: ReportRequest,
    )
}
