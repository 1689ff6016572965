package util

import android.content.Context
import app.util2.dpToPx as toPx
import app.util2.getDimenInPixelSize as dimenInPixelSize

/** dp to whole pixels at the system display density (truncated). */
fun dpToPx(dp: Float): Int = dp.toPx()

/**
 * A dimension resource in whole pixels (app.util2.getDimenInPixelSize) with the context passed as
 * an argument, as the Float that canvas drawing takes.
 */
@JvmName("getDimenInPixelSizeOf")
fun getDimenInPixelSize(context: Context, dimenResId: Int): Float = context.dimenInPixelSize(dimenResId).toFloat()
