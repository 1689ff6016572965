package colors

import android.content.Context
import app.util2.ColorUtils

/** The app's background color. */
fun Context.getBackgroundColor(): Int = ColorUtils.getBackgroundColor(this)

/** The secondary text color, the high-contrast one when contrast mode is on. */
fun Context.getTextColorSecondary(): Int = ColorUtils.getTextColorSecondary(this)
