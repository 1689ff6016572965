package app.mailbox.model

/**
 * The list a Syteza mailbox item came from: requests still waiting for an answer, or requests
 * that were cancelled.
 */
sealed class MailboxContentType {
    object Pending : MailboxContentType()

    object Cancelled : MailboxContentType()
}
