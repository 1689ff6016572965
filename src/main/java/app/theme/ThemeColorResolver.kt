package app.theme

import android.content.Context
import app.color.mapping.MovementMappers
import app.offer.ThemeColor

/**
 * The color (not the resource id) of a product's theme color, from the card palette; null or an
 * unknown color gives the palette's default.
 */
object ThemeColorResolver {
    fun resolveColor(themeColor: ThemeColor?, context: Context): Int =
        MovementMappers.toResourceId(themeColor, context)
}
