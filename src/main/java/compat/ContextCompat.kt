package compat

import android.content.Context
import android.graphics.drawable.Drawable

/** The resource helper under the package its callers import: androidx's ContextCompat. */
object ContextCompat {
    fun getDrawable(context: Context, id: Int): Drawable? = androidx.core.content.ContextCompat.getDrawable(context, id)
}
