package app.remote.datasource

import app.banking.model.DownloadPdfResponse
import app.banking.model.ReportRequest
import app.banking.model.Result

/**
 * Downloads the bank's PDF documents, in the suspend form that DownloadPdfRepositoryImpl
 * implements (DocumentRemoteDataSource.java is the compiled form). Its callers name the calls
 * submitDocument (a document by its request) and downloadDocument (the bytes at a URL).
 */
interface DocumentRemoteDataSource {

    suspend fun downloadPdf(request: ReportRequest): Result<DownloadPdfResponse>

    suspend fun downloadPdfFromUrl(url: String): Result<ByteArray>

    suspend fun submitDocument(request: ReportRequest): Result<DownloadPdfResponse> = downloadPdf(request)

    suspend fun downloadDocument(url: String): Result<ByteArray> = downloadPdfFromUrl(url)
}
