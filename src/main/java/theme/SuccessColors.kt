@file:JvmName("SuccessColors")

package theme

import android.content.Context
import app.util2.ColorUtils

/** The success color of the current theme (the on-primary color in contrast mode). */
fun Context.getSuccessColor(): Int = ColorUtils.getSuccessColor(this)
