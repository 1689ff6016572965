/*
 * Lists the two kinds of content a button can show.
 */
package app.callbacks2

enum class ButtonContent { ICON, TEXT }
