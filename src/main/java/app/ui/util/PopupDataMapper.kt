/*
 * Turns a response table into a Popup, reading each key from the top level, then from the nested
 * PANTALLA table, and falling back to the error message parser.
 */
package app.ui.util

import app.banking.model.Popup
import app.date.ErrorMessageParser
import java.util.Hashtable

fun toPopup(ht: Hashtable<String, Any>, mustShow: Boolean): Popup {
    val screen = ht["PANTALLA"] as? Hashtable<String, String>
    var title = readString(ht, screen, "POPUP_TITULO")
    if (title == null && screen != null) title = ErrorMessageParser.instance.getTitle(screen)
    var text: String? = null
    if (mustShow) {
        text = readString(ht, screen, "POPUP_TEXTO")
        if (text == null && screen != null) text = ErrorMessageParser.instance.buildMessage(screen)
    } else if (screen != null && ErrorMessageParser.instance.isErrorTitle(screen)) {
        // Without mustShow, an error-title screen yields an image popup with only the title; other
        // screens reach the text popup with a null message.
        return Popup.ImagePopup(title, null /* message */)
    }
    return Popup.TextPopup(
        title = title,
        message = text,
        actionText = readString(ht, screen, "POPUP_IMAGE") // the image the popup shows
    )
}

// Looks the key up in the main table first, then in the fallback table
fun readString(
    ht: Hashtable<String, Any>,
    fallback: Hashtable<String, String>?,
    key: String
): String? {
    if (ht.containsKey(key)) return ht[key] as String
    if (fallback != null && fallback.containsKey(key)) return fallback[key]
    return null
}
