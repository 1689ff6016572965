package util

import app.util2.dpToPx as toPx

/** dp to whole pixels at the system display density (truncated). */
fun dpToPx(dp: Float): Int = dp.toPx()
