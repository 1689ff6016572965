package html

import android.text.Spanned
import app.util2.TextHelper

/** [text] read as HTML (the app's TextHelper), in the package its callers name. */
fun toSpanned(text: String?): Spanned = TextHelper.toSpanned(text)
