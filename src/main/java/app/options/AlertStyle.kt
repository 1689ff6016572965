package app.options

/**
 * Look of an alert row on a result screen: RED for a failed or cancelled operation, DEFAULT for
 * every other message.
 */
enum class AlertStyle {
    DEFAULT,
    RED
}
