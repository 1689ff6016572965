/*
 * Events for a document list: an Add entry that may be disabled, or an item with its state.
 */
package app.document2

import java.io.Serializable

sealed class DocumentEvent : Serializable {
    data class Add(
        val isEnabled: Boolean = true
    ): DocumentEvent()

    data class Item(
        val documentItem: MultiDocumentItemVO,
        val stateDocumentVO: DocumentState = DocumentState.Idle
    ): DocumentEvent()
}
