/*
 * Singleton file types, each pairing a MIME type with an extension.
 */
package app.banking.model

import java.io.Serializable

/**
 * The extensions include the leading dot, unlike FileFormat values.
 */
sealed class FileType(val mimeType: String, val extension: String) : Serializable {
    object JpegFileType : FileType("image/jpeg", ".jpeg")
    object JpgFileType : FileType("image/jpg", ".jpg")
    object PngFileType : FileType("image/png", ".png")
    object PdfFileType : FileType("application/pdf", ".pdf")
}
