package app.document2

import app.banking.model.FileType
import app.document3.DocumentItemType
import java.io.Serializable

/**
 * urlUpload is required while urlDownload may be null, and maxItemsUpload is text rather than a
 * number.
 */
data class MultiDocumentItem(
    val maxItemsUpload: String?,
    val documentItemType: DocumentItemType,
    val repeatable: Boolean,
    val urlDownload: String?,
    val urlUpload: String,
    val sequence: Int,
    val mimeType: FileType?,
    val itemName: String?,
    val hasChange: Boolean = false,
    val isDeleted: Boolean = false,
    val size: Long? = null
) : Serializable

/** The same document item under the name the upload events and holders use. */
typealias MultiDocumentItemVO = MultiDocumentItem
