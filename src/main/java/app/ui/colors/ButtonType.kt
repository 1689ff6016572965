/*
 * Two button kinds: a default button or a top link.
 */
package app.ui.colors

enum class ButtonType {
    DEFAULT_BUTTON,
    TOP_LINK;
}
