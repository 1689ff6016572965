@file:JvmName("ThemeColors")

package colors

import android.content.Context
import app.color.mapping.MovementMappers
import app.offer.ThemeColor

/**
 * The color of the card palette for this theme color, resolved in the given context; a null theme
 * color gives the palette's default color (see MovementMappers.toResourceId).
 */
fun ThemeColor?.toResourceId(context: Context): Int = MovementMappers.toResourceId(this, context)
