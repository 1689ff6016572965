/*
 * Defines the actions a document row reports to its listener: an ignorable action with one shared
 * instance, and a default press or long press carrying the pressed item.
 */
package app.viewholder

import app.document2.DocumentEvent
import app.document2.DocumentState

sealed class DocumentItemAction {

    class IgnoredAction : DocumentItemAction() {
        companion object {
            @JvmField
            val IGNORED = IgnoredAction()
        }
    }

    sealed class ItemPress(documentItemEdition: DocumentEvent.Item) : DocumentItemAction() {
        data class Default(val documentItemEdition: DocumentEvent.Item, val stateDocumentVO: DocumentState) :
            ItemPress(documentItemEdition)
        data class LongPress(val documentItemEdition: DocumentEvent.Item): ItemPress(documentItemEdition)
    }
}
