/*
 * Uploads a list of files in one multipart request to a URL chosen by fileType and returns the
 * parsed server listing. Each entry first becomes a local File: PDFs are copied, and other files
 * are resized when needCompress is set or copied otherwise. The coroutine suspends until the
 * request callback fires. The response bytes are decrypted with the KeyManager key and the IV from
 * the callback, read into a MapValue, and the "FICHEROS" entries become MultipartResultDTOs. A
 * callback error or any exception while parsing resumes with Failure.
 */
package multipartupload

import android.content.Context
import android.os.StrictMode
import android.util.Log
import app.network.bridge.UrlManagerHolder
import app.network.bridge.ValueConverter
import app.date.FileUtils
import app.errordata.MultipartRequestDTO
import app.errordata.MultipartResultDTO
import app.image2.ImageFiles
import image.MultipartRequest
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File
import java.net.URL
import java.util.Hashtable
import java.util.Vector
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.banking.model.FileType
import app.banking.model.Result
import network.CryptoUtils
import security.KeyManager
import dravotec.MapValue

class MultipartUploader(private val context: Context) {

    suspend fun uploadFiles(
        files: List<MultipartRequestDTO>,
        fileType: String,
        needCompress: Boolean
    ): Result<List<MultipartResultDTO>> {
        // Sets the calling thread's policy to permit everything before the file copying and
        // connection work below runs on that thread.
        setStrictMode()
        // Only the callback resumes; an exception while building the request, from URL or
        // resolvePDFFile, escapes to the caller instead of becoming a Failure.
        return suspendCancellableCoroutine { continuation ->
            val url = URL(
                UrlManagerHolder.urlManager.getUploadMultipartURL(fileType)
            )
            val uploader = MultipartRequest(url)
            // fileName serves as both the part's field name and its file name.
            files.forEach { file ->
                val localFile = resolvePDFFile(
                    file = file,
                    needCompress = needCompress
                )
                uploader.addFilePart(
                    file.fileName,
                    localFile,
                    file.fileName,
                    file.fileType
                )
            }
            uploader.finish(object : MultipartRequest.UploadCallback {
                override fun onError(exception: Int) {
                    Log.e(
                        "UploadMultipartFiles",
                        "Crypto Exception $exception"
                    )
                    // Only the error code is logged; the Failure carries no detail.
                    continuation.resume(Result.Failure())
                }

                override fun onResponse(length: Int, result: ByteArray, iv: String) {
                    try {
                        val mapValue = MapValue()
                        val keyStr = KeyManager.getInstance().key
                        // The key string is used as its UTF-8 bytes, and the IV string is
                        // converted by CryptoUtils.
                        val key = keyStr.toByteArray(Charsets.UTF_8)
                        val ivByte = CryptoUtils.toIv(iv)

                        val plainText: ByteArray = CryptoUtils.decrypt(key, ivByte, result)
                        val bais = ByteArrayInputStream(plainText)
                        mapValue.readFrom(DataInputStream(bais))

                        val registrationURLLink: Hashtable<String, Any> =
                            ValueConverter.asMap(mapValue)
                        val fileList = arrayListOf<MultipartResultDTO>()
                        // A missing "FICHEROS" gives an empty vector and Success(emptyList); a
                        // value of another type throws ClassCastException, which the catch turns
                        // into Failure.
                        for (elem in registrationURLLink["FICHEROS"] as Vector<*>? ?: Vector<Any>())
                            run {
                                // Entries that are not Hashtables are skipped; a missing ID or
                                // NOMBRE becomes "", while a non-String value throws and ends in
                                // Failure.
                                if (elem as? Hashtable<Any?, Any?> != null) {
                                    fileList.add(
                                        MultipartResultDTO(
                                            (elem["ID"] as String?).orEmpty(),
                                            (elem["NOMBRE"] as String?).orEmpty(),
                                        )
                                    )
                                }
                            }
                        continuation.resume(Result.Success(fileList))
                    } catch (e: Exception) {
                        Log.e(
                            "UploadMultipartFiles",
                            "Crypto Exception ${e.message}"
                        )
                        val errorMessage = "Crypto Exception ${e.message}"
                        // The message is only logged; the caller sees a bare Failure.
                        continuation.resume(Result.Failure())
                    }
                }
            })
        }
    }

    private fun setStrictMode() {
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }

    // PDFs are copied as they are; other files are resized only when compression is asked for
    private fun resolvePDFFile(
        file: MultipartRequestDTO,
        needCompress: Boolean
    ): File {
        // Matching on the MIME type: for example, an "image/png" entry with needCompress false is
        // copied exactly like a PDF.
        return when (file.fileType) {
            FileType.PdfFileType.mimeType -> {
                File(
                    FileUtils.copyUriToTempFile(
                        context = context,
                        uri = file.uri
                    )
                )
            }

            else -> {
                when (needCompress) {
                    // Only images that are not PDFs and need compression reach the resizer, called
                    // with these fixed arguments.
                    true -> ImageFiles.resizeAndSaveWithDefaults(
                        ImageFiles.INSTANCE, context, file.uri, file.fileName, 0, 0L, 0x18, null
                    )

                    else -> File(
                        FileUtils.copyUriToTempFile(
                            context = context,
                            uri = file.uri
                        )
                    )
                }
            }
        }
    }
}
