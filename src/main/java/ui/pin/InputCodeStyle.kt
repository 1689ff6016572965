/*
 * Selects which background PinInputView uses once a cell holds text.
 */
package ui.pin

enum class InputCodeStyle {
    SYTEZA,
    PROVISION
}
