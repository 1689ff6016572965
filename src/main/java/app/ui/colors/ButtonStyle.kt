/*
 * Closed set of two button appearances: filled or outlined singletons.
 */
package app.ui.colors

sealed class ButtonStyle {
    object FilledStyle : ButtonStyle()
    object OutlinedStyle : ButtonStyle()
}
