/*
 * Two-valued enum, SEND or NONE, visible only inside this module.
 */
package app.model

internal enum class Mode {
    SEND,
    NONE
}
