/*
 * Turns HTML text into a Spanned, choosing the fromHtml overload by API level.
 */
package app.ui.util

import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
fun String.toSpanned(): Spanned =
    if (Build.VERSION.SDK_INT >= 24) {
        // Legacy mode keeps the old one-argument parsing.
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
