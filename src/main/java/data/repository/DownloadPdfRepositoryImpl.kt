/*
 * Serves PDF documents from the download source. downloadPdf picks a DTO mapper by the concrete
 * ReportRequest subtype, requests the PDF and converts the raw result. downloadPdfFromUrl fetches
 * bytes for a given URL and converts that result.
 */
package data.repository

import app.banking.model.DownloadPdfResponse
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.data.mapper2.toDownloadPdfFromUrlResult
import app.data.mapper2.toDownloadPdfRequestDto
import app.data.mapper2.toDownloadPdfRequestFileRecordDTO
import app.data.mapper2.toDownloadPdfResult
import app.data.mapper2.toMovementProofRequestDTO
import app.remote.datasource.DocumentRemoteDataSource
import multipartupload.DocumentProvider
import multipartupload.DownloadRepository

class DownloadPdfRepositoryImpl(
    private val downloadPdfDataSource: DownloadRepository,
    private val fileSaveDataSource: DocumentProvider
) : DocumentRemoteDataSource {

    override suspend fun downloadPdf(request: ReportRequest): Result<DownloadPdfResponse> {
        // This when is an expression with no else branch, so any new ReportRequest subtype stops
        // compilation until it gets its own mapper branch here.
        val requestDTO = when (request) {
            is ReportRequest.DownloadPdfRequest -> request.toDownloadPdfRequestDto()
            is ReportRequest.MovementProofRequest -> request.toMovementProofRequestDTO()
            is ReportRequest.DownloadPdfRequestFileRecord -> request.toDownloadPdfRequestFileRecordDTO()
        }
        val result = downloadPdfDataSource.requestPdf(requestDTO)
        return result.toDownloadPdfResult()
    }

    /**
     * The URL is passed on unchanged, and the mapped result carries the raw file bytes.
     */
    override suspend fun downloadPdfFromUrl(url: String): Result<ByteArray> {
        val result = downloadPdfDataSource.downloadPdfBytes(url)
        return result.toDownloadPdfFromUrlResult()
    }
}
