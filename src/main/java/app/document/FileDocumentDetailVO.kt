/*
 * Serializable detail of one file; documents is a var defaulting to an empty list, so it can be
 * reassigned after construction.
 */
package app.document

import document.FileDocument
import java.io.Serializable

data class FileDocumentDetailVO(
    val nuc: String,
    val type: String,
    val state: String,
    val description: String,
    val amount: String?,
    val reference: String,
    var documents: List<FileDocument> = emptyList()
) : Serializable
