@file:JvmName("DataSourceBridges")

package data.repository

import app.errordata.BaseResult
import com.braroto.core2.data.remote.dto.CallMeBackRequestDTO
import com.braroto.core2.data.remote.dto.CallMeBackResponseDTO
import com.braroto.core2.data.remote.dto.DownloadPDFRequestDTO
import com.braroto.core2.data.remote.dto.DownloadPdfResponseDTO
import multipartupload.CallMeBackRepository
import multipartupload.DownloadRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The data sources that the repositories of this package call are declared in Java in their
 * compiled suspend form (the last parameter is the Continuation). These are the same calls in their
 * Kotlin form: each hands the caller's continuation to the Java method.
 */

/** Asks for a call back from the bank. */
suspend fun CallMeBackRepository.requestCallMeBack(request: CallMeBackRequestDTO): BaseResult<CallMeBackResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { requestCallMeBack(request, it) }

/** Asks for the PDF that the request describes. */
suspend fun DownloadRepository.requestPdf(request: DownloadPDFRequestDTO): BaseResult<DownloadPdfResponseDTO> =
    suspendCoroutineUninterceptedOrReturn { requestPdf(request, it) }

/** The bytes of the PDF at url. */
suspend fun DownloadRepository.downloadPdfBytes(url: String): BaseResult<ByteArray> =
    suspendCoroutineUninterceptedOrReturn { downloadPdfBytes(url, it) }
