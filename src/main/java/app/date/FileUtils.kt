/*
 * Moves bytes between content Uris, app storage and shareable Uris, and looks up MIME types and
 * image extensions. The save functions pick a directory and hand the bytes to writeBytesToUri.
 * That function writes the file, then wraps it in a FileProvider Uri on API 24 and later or a
 * plain file Uri before that. Several helpers report failure as null or an empty string instead of
 * throwing.
 */
package app.date

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.banking.model.FileType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.UUID

object FileUtils {

    /** The helper itself, under the name its Java callers reach it by. */
    @JvmField
    val instance: FileUtils = this

    /**
     * The file path behind a Uri: a file Uri's own path, else the content resolver's DATA column
     * for the row that selection (with its one argument) picks, else the Uri's path.
     */
    @JvmOverloads
    fun getRealPathFromURI(context: Context, uri: Uri, selection: String? = null, selectionArg: String? = null): String {
        // A file Uri's path already is the file path, so only other schemes query the resolver.
        if (uri.scheme != ContentResolver.SCHEME_FILE) {
            val column = android.provider.MediaStore.MediaColumns.DATA
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArg?.let { arrayOf(it) }, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // Only the first row is read. A missing column (index -1), an empty cursor or a
                // null value falls through to the fallback below.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index)?.let { return it }
            }
        }
        // This fallback can be a provider's path segment rather than a real filesystem path.
        // toString is used only when the Uri has no path at all.
        return uri.path ?: uri.toString()
    }

    fun getMimeType(extension: String): String? {
        val mime = MimeTypeMap.getSingleton()
        return mime.getMimeTypeFromExtension(extension)
    }

    /**
     * Content Uris ask their provider. Any other Uri is guessed from its URL extension, lowercased
     * with the given locale, so ".../Scan.PDF" looks up "pdf".
     */
    fun resolveMimeType(context: Context, uri: Uri, locale: Locale): String? {
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        .lowercase(locale)
                )
        }
    }

    fun copyUriToTempFile(
        context: Context,
        uri: Uri,
        fileType: FileType? = null,
        fileName: String = UUID.randomUUID().toString(),
    ): String {
        try {
            // A prefix (fileName) shorter than three characters makes createTempFile throw, which
            // the catch below handles. A null extension gives the ".tmp" suffix.
            val tempFile = File.createTempFile(fileName, fileType?.extension, context.cacheDir)
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            // If the resolver returns a null stream, the temp file stays empty, yet its path is
            // still returned.
            inputStream.use { input -> FileOutputStream(tempFile).use { out -> input?.copyTo(out) } }
            return tempFile.absolutePath
        } catch (ex: Exception) {
            AppLogger.logErrorWithThrowable("SUBIDA_GENERICA", "Error", ex)
        }
        // The empty string is reached only after an exception, and it is the failure signal
        // callers must check.
        return ""
    }

    fun isImageExtension(extension: String?): Boolean {
        val imageExtensions = listOf("png", "jpg", "webp", "jpeg", "bmp", "gif")

        // A null extension never matches. Case is ignored, but a leading dot is not stripped, so
        // ".png" returns false.
        return imageExtensions.contains(extension?.lowercase())
    }

    fun writeBytesToUri(context: Context, file: File, bytes: ByteArray): Uri? {
        // Missing parent folders are created first so createNewFile does not fail. An existing
        // file is kept and overwritten by writeBytes.
        file.parentFile?.mkdirs()
        try {
            file.createNewFile()
            file.writeBytes(bytes)
        } catch (ex: IOException) {
            Log.e(FileUtils::class.java.name, ex.message ?: ex.toString())
            return null
        }
        val uri: Uri
        // On API 24 and later, the authority "<package>.provider" must name a FileProvider
        // declared in the manifest whose paths cover this file. Otherwise getUriForFile throws
        // IllegalArgumentException, which is not caught here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Si la versión de Android es mayor o igual a Android 7 (API 24)
            uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } else {
            // Si no es así, obtener el Uri directamente desde el fichero
            uri = Uri.fromFile(file)
        }
        return uri
    }

    fun saveToCache(context: Context, byteArray: ByteArray, fileName: String): Uri? {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName)
        return writeBytesToUri(context, file, byteArray)
    }

    fun saveToDocuments(context: Context, byteArray: ByteArray, fileName: String): Uri? {
        val downloadFolder = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // An empty name falls back to a name built from the current epoch milliseconds, with a
        // .pdf extension.
        val targetFileName = if (fileName.isEmpty()) {
            "TempFile_${Date().time}.pdf"
        } else {
            fileName
        }
        val file = File(downloadFolder, targetFileName)
        return writeBytesToUri(context, file, byteArray)
    }

    fun saveToFilesDir(context: Context, byteArray: ByteArray, fileName: String): String? {
        // MODE_PRIVATE replaces any existing file with that name. openFileOutput throws for a name
        // that contains a path separator, and that exception reaches the caller.
        val fillOutput = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        fillOutput.use { it.write(byteArray) }
        // The path is rebuilt from filesDir, the same directory openFileOutput wrote into.
        val filePath = try {
            val file = File(context.filesDir, fileName)
            file.absolutePath
        } catch (e: Exception) {
            null
        }
        return filePath
    }
}
