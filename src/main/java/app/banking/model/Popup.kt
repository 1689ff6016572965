/*
 * Serializable popup contents, each with an optional title, message and action text, and each also
 * a SummaryTransfer. The nested variants share these fields and differ only in their type and, for
 * one, an extra index.
 */
package app.banking.model

import java.io.Serializable

sealed class Popup(
    open val title: String?,
    open val message: String?,
    open val actionText: String? = null
) : Serializable, SummaryTransfer {

    class TextPopup(
        override val title: String?,
        override val message: String?,
        override val actionText: String? = null
    ) : Popup(title, message, actionText)

    class ImagePopup(
        override val title: String?,
        override val message: String?,
        override val actionText: String? = null
    ) : Popup(title, message, actionText)

    /**
     * IndexedPopup passes no action text, so it keeps the base default of null and adds an integer
     * index.
     */
    class IndexedPopup(
        override val title: String?,
        override val message: String?,
        val index: Int
    ) : Popup(title, message)

    class LinkPopup(
        override val title: String?,
        override val message: String?,
        override val actionText: String? = null
    ) : Popup(
        title = title,
        message = message,
        actionText = actionText
    )
}
