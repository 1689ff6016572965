@file:JvmName("Links")

package utils

import android.app.Activity
import android.text.Spanned
import app.ui.util.openUrlInBrowser as openInBrowser
import app.ui.util.toSpanned as htmlToSpanned

/*
 * The link helpers under the package name these callers import; each one is the app.ui.util helper
 * of the same name.
 */

/** The HTML text as styled text; a missing text is empty. */
fun String?.toSpanned(): Spanned = (this ?: "").htmlToSpanned()

/** Opens the URL in the browser; see app.ui.util.openUrlInBrowser. */
fun Activity.openUrlInBrowser(url: String) = openInBrowser(url)
