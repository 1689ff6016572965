/*
 * Serializable value for one item of a document; hasChange and isDelete default to false when not
 * given.
 */
package app.document3

import java.io.Serializable

data class DocumentItem(
    val maxItemsUpload: String?,
    val documentItemType: DocumentItemType,
    val repeatable: Boolean,
    val urlDownload: String?,
    val urlUpload: String,
    val sequence: Int,
    val mimeType: String?,
    val itemName: String?,
    val hasChange: Boolean = false,
    val isDelete: Boolean = false,
) : Serializable
