package pincontainer

/**
 * Look of a single PIN position: [TEXT] has no background of its own, [BUTTON] takes the pin
 * element style's ripple as background.
 */
enum class PinElementStyle {
    TEXT,
    BUTTON
}
