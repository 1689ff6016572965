@file:JvmName("Visibility")

package app.util2

/*
 * The Kotlin forms of VisibilityUtils.visibleOrGone, as the views call it: as an extension
 * (flag.visibleOrGone()), as an extension property (flag.visibleOrGone) and with the flag as
 * argument (visibleOrGone(flag)). true gives View.VISIBLE, false View.GONE.
 */

fun Boolean.visibleOrGone(): Int = VisibilityUtils.visibleOrGone(this)

val Boolean.visibleOrGone: Int
    get() = VisibilityUtils.visibleOrGone(this)

@JvmName("visibleOrGoneOf")
fun visibleOrGone(visible: Boolean): Int = VisibilityUtils.visibleOrGone(visible)
