/*
 * Sends files as a multipart/form-data POST over an HttpURLConnection instrumented for Firebase
 * Performance, and reports the result to a callback. The constructor opens the request stream at
 * once, so the expected order is: construct, call addFilePart for each file, then call finish
 * once. Part headers are written through a PrintWriter, while file bytes go straight to the same
 * underlying stream.
 */
package image

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL

internal class MultipartRequest @Throws(UnsupportedEncodingException::class, ProtocolException::class) constructor(url: URL) {

    private val connection: HttpURLConnection
    /**
     * Built from the current time in milliseconds and set before init runs, so the Content-Type
     * header carries it.
     */
    val boundary = "---------------------------" + System.currentTimeMillis()
    private val outputStream: OutputStream
    private val writer: PrintWriter

    init {
        connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).apply {
            connectTimeout = 20000
            readTimeout = 20000
            setRequestProperty("Accept-Charset", CHARSET)
            setRequestProperty("Connection", "Keep-Alive")
            setRequestProperty("Cache-Control", "no-cache")
            setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            requestMethod = "POST"
            doInput = true
            doOutput = true
            useCaches = false
        }
        // Request properties cannot change after the output stream is opened, so all setup stays
        // above this line.
        outputStream = connection.outputStream
        writer = PrintWriter(OutputStreamWriter(outputStream, CHARSET), true)
    }

    @Throws(FileNotFoundException::class)
    fun addFilePart(fieldName: String, uploadFile: File, fileName: String, fileType: String) {
        writer.append("--").append(boundary)
        writer.append(LINE_FEED)
        writer.append("Content-Disposition: form-data; name=\"")
            .append(fieldName)
            .append("\"; filename=\"")
            .append(fileName)
            .append("\"")
            .append(LINE_FEED)
        writer.append("Content-Type: ").append(fileType).append(LINE_FEED)
        writer.append(LINE_FEED)
        // Pushes the buffered header text out before raw bytes reach the same stream; otherwise
        // the file data could land ahead of its headers.
        writer.flush()
        val inputStream = FileInputStream(uploadFile)
        try {
            inputStream.copyTo(outputStream)
            outputStream.flush()
        } finally {
            inputStream.close()
        }
        writer.append(LINE_FEED)
        writer.flush()
    }

    fun finish(callback: UploadCallback?) {
        writer.append(LINE_FEED).flush()
        // The closing delimiter is the boundary with two trailing dashes, and closing the writer
        // also closes the request body stream.
        writer.append("--").append(boundary).append("--").append(LINE_FEED)
        writer.close()

        try {
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                var ivB64 = ""
                // Keeps the header's first value with colons removed and leading and trailing
                // whitespace or control characters trimmed; when the header is absent, the value
                // stays empty.
                if (connection.headerFields.containsKey("x-braroto-iv")) {
                    ivB64 = connection.headerFields["x-braroto-iv"]?.get(0) as String
                    ivB64 = ivB64.replace(":", "").trim { it <= ' ' }
                }
                val inputStream = connection.inputStream
                val contentLength = connection.contentLength
                var buffer: ByteArray? = null
                // contentLength is -1 when the length is unknown and 0 for an empty body, and both
                // cases send an empty array to onResponse.
                if (contentLength > 0) {
                    buffer = ByteArray(contentLength)
                    var readd = 0
                    while (readd < contentLength) {
                        val offset = readd
                        val len = contentLength - offset
                        // A read may return fewer bytes than requested: with 10 bytes declared and
                        // a first read of 4, the next read starts at offset 4 and asks for 6.
                        val count = inputStream.read(buffer, offset, len)
                        if (count < 0) throw IOException("Response body ended before declared length")
                        readd += count
                    }
                }
                connection.disconnect()
                callback?.onResponse(responseCode, buffer ?: ByteArray(0), ivB64)
            } else {
                callback?.onError(responseCode)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.onError(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
        } finally {
            connection.disconnect()
        }
    }

    interface UploadCallback {
        fun onResponse(responseCode: Int, body: ByteArray, iv: String)
        fun onError(responseCode: Int)
    }

    companion object {
        const val LINE_FEED = "\r\n"
        const val CHARSET = "UTF-8"
    }
}
