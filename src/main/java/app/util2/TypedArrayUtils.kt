package app.util2

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Returns pixels as a float, or defaultVal when index holds no value.
 */
fun TypedArray.readDimen(index: Int, defaultVal: Float): Float = getDimension(index, defaultVal)

/**
 * Recycles the array in finally, even when block throws; the array must not be used once block
 * returns.
 */
fun TypedArray.readTypedArray(block: (TypedArray) -> Unit) {
    try {
        block(this)
    } finally {
        recycle()
    }
}

fun Context.readStyledAttrs(attrs: AttributeSet, styleArray: IntArray, block: (TypedArray) -> Unit) {
    val array = obtainStyledAttributes(attrs, styleArray)
    // Recycling happens inside readTypedArray, so block needs no cleanup of its own.
    array.readTypedArray(block)
}
