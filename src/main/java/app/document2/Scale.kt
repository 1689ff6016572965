/*
 * Fixed size presets; each object passes a height and width constant to the base, height first,
 * matching the constructor order.
 */
package app.document2

import app.mailbox.strings.BackgroundIds

sealed class Scale(val height: Int, val width: Int) {
    object Small : Scale(BackgroundIds.SMALL_HEIGHT, BackgroundIds.SMALL_WIDTH)
    object Medium : Scale(BackgroundIds.MEDIUM_HEIGHT, BackgroundIds.MEDIUM_WIDTH)
    object Large : Scale(BackgroundIds.LARGE_HEIGHT, BackgroundIds.LARGE_WIDTH)
    object Wide : Scale(BackgroundIds.WIDE_HEIGHT, BackgroundIds.WIDE_WIDTH)
}
