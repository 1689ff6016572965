package app.ui.util

import app.banking.model.Popup
import app.date.ErrorMessageParser
import java.util.Hashtable

fun toPopup(ht: Hashtable<String, Any>, mustShow: Boolean): Popup {
    // PANTALLA is optional. When it is absent or not a table, only the top-level keys are read.
    val screen = ht["PANTALLA"] as? Hashtable<String, String>
    var title = readString(ht, screen, "POPUP_TITULO")
    if (title == null && screen != null) title = ErrorMessageParser.getTitle(screen)
    var text: String? = null
    // Text is resolved only when mustShow is set. Otherwise an error title on the screen gives an
    // image popup with no image.
    if (mustShow) {
        text = readString(ht, screen, "POPUP_TEXTO")
        if (text == null && screen != null) text = ErrorMessageParser.buildMessage(screen)
    } else if (screen != null && ErrorMessageParser.isErrorTitle(screen)) {
        return Popup.ImagePopup(title = title, imageUrl = null)
    }
    return Popup.TextPopup(
        title = title,
        text = text,
        imageUrl = readString(ht, screen, "POPUP_IMAGE")
    )
}

// Looks the key up in the main table first, then in the fallback table
fun readString(
    ht: Hashtable<String, Any>,
    fallback: Hashtable<String, String>?,
    key: String
): String? {
    // A value found in the main table must be a String, or this cast throws.
    if (ht.containsKey(key)) return ht[key] as String
    if (fallback != null && fallback.containsKey(key)) return fallback[key]
    return null
}
