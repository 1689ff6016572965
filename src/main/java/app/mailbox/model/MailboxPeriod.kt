/*
 * Lists the selectable mailbox periods, each carrying an integer value.
 */
package app.mailbox.model

enum class MailboxPeriod(val value: Int) {
    WEEK(7),
    TWO_WEEKS(14),
    MONTH(1)
}
