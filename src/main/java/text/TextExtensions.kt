package text

import android.text.Spanned
import app.ui.util.toSpanned as htmlToSpanned

/** The string read as HTML ([app.ui.util.toSpanned]), under the name the direct-debit card imports. */
fun String.toSpanned(): Spanned = htmlToSpanned()
