package app.contracts2

/**
 * The bank's answer to signing a deferred-signature application: a title, and the description and
 * notice to show when it sends them.
 */
data class SignApplicationResponse(
    val title: String,
    val description: String?,
    val notice: String?
)
