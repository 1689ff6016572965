@file:JvmName("Clipboard")

package common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts the text on the system clipboard as plain text, labelled with the text itself. Nothing
 * happens when the clipboard service is not available.
 */
fun copyTextToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
