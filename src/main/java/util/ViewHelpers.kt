@file:JvmName("ViewHelpers")

package util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/*
 * The view helpers under the package name these callers import; each one is the app.util2 helper of
 * the same name.
 */

/** Reads the styled attributes with the TypedArray as receiver of block; see app.util2.readStyledAttrs. */
fun Context.readStyledAttrs(
    attrs: AttributeSet,
    styleArray: IntArray,
    afterRead: (TypedArray) -> Unit = {},
    block: TypedArray.() -> Unit = {}
) = app.util2.readStyledAttrs(this, attrs, styleArray) {
    block()
    afterRead(this)
}

/** [readStyledAttrs] with the context as argument. */
@JvmName("readStyledAttrsOf")
fun readStyledAttrs(context: Context, attrs: AttributeSet, styleArray: IntArray, block: TypedArray.() -> Unit) =
    app.util2.readStyledAttrs(context, attrs, styleArray, block)

/** View.VISIBLE when true, View.GONE when false. */
fun Boolean.visibleOrGone(): Int = app.util2.VisibilityUtils.visibleOrGone(this)

/** View.VISIBLE when true, View.GONE when false. */
val Boolean.visibleOrGone: Int
    get() = app.util2.VisibilityUtils.visibleOrGone(this)

/** View.VISIBLE when visible, View.GONE otherwise. */
@JvmName("visibleOrGoneOf")
fun visibleOrGone(visible: Boolean): Int = app.util2.VisibilityUtils.visibleOrGone(visible)

/** The secondary text colour (high contrast or not): app.util2.ColorUtils'. */
val Context.getTextColorSecondary: Int
    get() = app.util2.ColorUtils.getTextColorSecondary(this)

/** The divider colour (high contrast or not): app.util2.ColorUtils'. */
val Context.getDividerColor: Int
    get() = app.util2.ColorUtils.getDividerColor(this)
