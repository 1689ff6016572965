/*
 * Two suspending calls for PDFs: one sends a request payload and yields a PDF response object, and
 * the other downloads the raw bytes found at a URL.
 */
package multipartupload;

import com.braroto.core2.data.remote.dto.DownloadPDFRequestDTO;
import com.braroto.core2.data.remote.dto.DownloadPdfResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface DownloadRepository {
    Object requestPdf(DownloadPDFRequestDTO downloadPDFRequestDTO, Continuation<? super BaseResult<DownloadPdfResponseDTO>> continuation);

    Object downloadPdfBytes(String url, Continuation<? super BaseResult<byte[]>> continuation);
}
