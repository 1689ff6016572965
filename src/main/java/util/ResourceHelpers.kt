@file:JvmName("ResourceHelpers")

package util

import android.content.Context
import app.util2.getDimenInPixelSize as pixelSizeOf

/*
 * Resource helpers under the package name these callers import; each one is the app.util2 helper
 * of the same name.
 */

/** The dimension in whole pixels; see app.util2.getDimenInPixelSize. */
fun Context.getDimenInPixelSize(dimenResId: Int): Int = pixelSizeOf(dimenResId)
