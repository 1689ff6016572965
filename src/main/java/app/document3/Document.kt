/*
 * Serializable, immutable description of a document of one subtype and the items it holds.
 */
package app.document3

import java.io.Serializable

data class Document(
    val subtype: DocumentSubtype,
    val title: String?,
    val subtitle: String?,
    val items: List<DocumentItem>,
    val maxItemsUpload: Int,
    val repeatable: Boolean,
    val isSaved: Boolean = false,
) : Serializable
