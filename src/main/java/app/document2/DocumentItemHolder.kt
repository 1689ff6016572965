/*
 * Wraps a document item with its selection status; both subclasses expose the same item through
 * the shared property.
 */
package app.document2

import java.io.Serializable

sealed class DocumentItemHolder(
    val documentItem: MultiDocumentItemVO
) : Serializable {
    class Selected(documentItem: MultiDocumentItemVO): DocumentItemHolder(documentItem)
    class Deselected(documentItem: MultiDocumentItemVO): DocumentItemHolder(documentItem)
}
