/*
 * Names the four states MailboxErrorAdapter renders as its single row.
 */
package app.mailbox3

enum class ErrorType {
        GENERIC, EMPTY, NO_RESULTS, EMPTY_NOT_READ
    }
