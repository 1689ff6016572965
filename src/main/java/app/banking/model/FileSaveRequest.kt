/*
 * Bytes to save under a file name; saveInCache defaults to false.
 */
package app.banking.model

data class FileSaveRequest(
    val byteArray: ByteArray,
    val fileName: String,
    val saveInCache: Boolean = false
)
