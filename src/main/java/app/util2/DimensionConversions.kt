package app.util2

import android.content.res.Resources

/** dp to pixels at the system display density, as the Float that dimension attributes default to. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** [dpToPx] of a whole number of dp. */
fun dpToPxFromInt(dp: Int): Float = dpToPx(dp.toFloat())
