package app.mailbox.model

/**
 * Marks every mailbox message as read. value is the client contract ID; null lets the server use
 * the contract of the session.
 */
data class MailboxAllMessageReadRequest(
    val value: String? = null
)
