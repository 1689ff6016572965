@file:JvmName("TextHelpers")

package extensions

import android.text.Spanned
import app.util2.fromHtml as fromHtmlText

/** The string's HTML as styled text, under the package name these callers import; see app.util2.fromHtml. */
fun String.fromHtml(): Spanned = fromHtmlText()
