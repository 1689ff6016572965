package app.mailbox

/**
 * MailboxRepositoryImpl's name for the mailbox cache, [MailboxState] (implemented by
 * app.cache.mailbox.MailboxCache).
 */
typealias MailboxState2 = MailboxState
