@file:JvmName("ViewHelpers")

package viewutils


/*
 * The view helpers under the package name these callers import; each one is the app.util2 helper of
 * the same name.
 */

/** View.VISIBLE when true, View.GONE when false. */
fun Boolean.visibleOrGone(): Int = app.util2.VisibilityUtils.visibleOrGone(this)

/** View.VISIBLE when true, View.GONE when false. */
val Boolean.visibleOrGone: Int
    get() = app.util2.VisibilityUtils.visibleOrGone(this)

/** View.VISIBLE when visible, View.GONE otherwise. */
@JvmName("visibleOrGoneOf")
fun visibleOrGone(visible: Boolean): Int = app.util2.VisibilityUtils.visibleOrGone(visible)

/** View.VISIBLE when visible, View.GONE otherwise: [visibleOrGone] under the name the beneficiary views call. */
fun visibilityOf(visible: Boolean): Int = app.util2.VisibilityUtils.visibleOrGone(visible)
