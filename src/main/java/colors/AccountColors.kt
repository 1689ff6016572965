@file:JvmName("AccountColors")

package colors

import android.content.Context
import app.color.mapping.MovementMappers
import app.offer.ThemeColor

/** The colour value of an account's theme colour (the card palette's), as the colour picker shows it. */
fun mapAccountColorToInt(themeColor: ThemeColor, context: Context): Int = MovementMappers.toResourceId(themeColor, context)

/** The theme colour of a colour the picker returns; null when it is none of the palette's. */
fun mapColorToAccountColor(context: Context, color: Int): ThemeColor? = MovementMappers.toColor(context, color)
