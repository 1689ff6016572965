/*
 * Row model for an icon, with its side lines shown by default.
 */
package app.success.generic

import androidx.annotation.DrawableRes

class IconRow(
    @DrawableRes val iconRes : Int,
    val showLines: Boolean = true,
) : SuccessRow
