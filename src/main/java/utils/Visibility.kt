@file:JvmName("Visibility")

package utils

import android.view.View

/** View.VISIBLE when visible, View.INVISIBLE otherwise: the hidden view keeps its space. */
fun visibleOrInvisible(visible: Boolean): Int = if (visible) View.VISIBLE else View.INVISIBLE
