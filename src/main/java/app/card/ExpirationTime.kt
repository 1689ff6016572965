package app.card

/**
 * One expiry option for a new virtual card, as the card settings list it: id is what the create
 * request sends (the view's tag), description the label shown.
 */
data class ExpirationTime(
    val id: String,
    val description: String
) {
    /** The label the option button shows. */
    val text: String
        get() = description

    /** The value the option button carries and hands back when chosen. */
    val tag: String
        get() = id

    /** The value the create request sends as expirationTime. */
    val value: String
        get() = id
}
