package util

import android.text.Spanned
import app.util2.fromHtml as parseHtml

/** The HTML text parsed as app.util2's fromHtml does. */
fun String.fromHtml(): Spanned = parseHtml()
