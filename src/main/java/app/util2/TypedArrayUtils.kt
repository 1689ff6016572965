package app.util2

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Returns pixels as a float, or defaultVal when index holds no value.
 */
fun TypedArray.readDimen(index: Int, defaultVal: Float): Float = getDimension(index, defaultVal)

/** [readDimen] with the array as argument. */
@JvmName("readDimenOf")
fun readDimen(array: TypedArray, index: Int, defaultVal: Float): Float = array.readDimen(index, defaultVal)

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

/**
 * Reads the styled attributes of a view: block runs with the TypedArray as receiver, then
 * afterRead gets it as argument, and the array is recycled even when one of them throws. The
 * views pass either the trailing block or afterRead.
 */
fun Context.readStyledAttrs(
    attrs: AttributeSet,
    styleArray: IntArray,
    afterRead: (TypedArray) -> Unit = {},
    block: TypedArray.(TypedArray) -> Unit = {}
) {
    val array = obtainStyledAttributes(attrs, styleArray)
    // Recycling happens inside readTypedArray, so block needs no cleanup of its own. The block
    // gets the array both as receiver and as argument (views read it as this or as it).
    array.readTypedArray {
        it.block(it)
        afterRead(it)
    }
}

/** [readStyledAttrs] with the context as argument. */
fun readStyledAttrs(context: Context, attrs: AttributeSet, styleArray: IntArray, block: TypedArray.() -> Unit) {
    context.readStyledAttrs(attrs, styleArray, block = { block() })
}
