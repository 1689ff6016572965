/*
 * Four named text colors that display code can choose between.
 */
package app.ui.colors

enum class TextColor {
    MAIN,
    HIGHLIGHT,
    RED,
    WHITE
}
