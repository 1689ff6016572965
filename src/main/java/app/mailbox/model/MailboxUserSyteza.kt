package app.mailbox.model

/**
 * The other party of a Syteza mailbox operation. Any field the server leaves out is null.
 */
data class MailboxUserSyteza(
    val name: String?,
    val phone: String?,
    val email: String?,
    val iban: String?,
    val photoId: String?
)
