/*
 * Provides PDF access in two ways: a backend call through the network integration under the fixed
 * operation name "RecuperarPdf", and a direct URL download that is read fully into memory.
 */
package multipartupload;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.core2.data.remote.dto.DownloadPDFRequestDTO;
import com.braroto.core2.data.remote.dto.DownloadPdfResponseDTO;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import api.ApiCall;
import api.ApiRequest;

import app.errordata.BaseResult;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.coroutines.Continuation;

public final class DownloadRepositoryImpl implements DownloadRepository {
    public final NetworkIntegrationInterface networkIntegration;

    public DownloadRepositoryImpl(NetworkIntegrationInterface networkIntegrationInterface) {
        this.networkIntegration = networkIntegrationInterface;
    }

    @Override 
    public Object requestPdf(DownloadPDFRequestDTO downloadPDFRequestDTO, Continuation<? super BaseResult<DownloadPdfResponseDTO>> continuation) {
        return new ApiCall<>(new ApiRequest(downloadPDFRequestDTO), DownloadPdfResponseDTO.class, this.networkIntegration, null, null).fetch("RecuperarPdf", continuation);
    }

    @Override 
    public Object downloadPdfBytes(String url, Continuation<? super BaseResult<byte[]>> continuation) {
        try {
            // The connection is wrapped for Firebase Performance monitoring before use, and a
            // malformed URL or a failure to open falls into the catch below.
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            // Blocks while the whole body is read into one byte array and never suspends. The
            // stream closes before the finally block runs.
            try (InputStream inputStream = openConnection.getInputStream()) {
                return new BaseResult.Success<>(kotlin.io.ByteStreamsKt.readBytes(new BufferedInputStream(inputStream)));
            } finally {
                if (openConnection instanceof HttpURLConnection) {
                    ((HttpURLConnection) openConnection).disconnect();
                }
            }
        } catch (Exception e) {
            // Any exception, including an HTTP error status raised by getInputStream, becomes a
            // failure with no details, so callers cannot tell the causes apart.
            return new BaseResult.Failure(null);
        }
    }
}
