@file:JvmName("Colors")

package utils

import android.view.View
import app.util2.ColorUtils

/** The theme's secondary colour as the view resolves it (ColorUtils.getSecondaryColor). */
fun getSecondaryColor(view: View): Int = ColorUtils.getSecondaryColor(view)
