/*
 * Lists two input modes, numbers and text, with no behavior attached.
 */
package ui.pin

enum class KeyboardMode {
    NUMBERS,
    TEXT
}
