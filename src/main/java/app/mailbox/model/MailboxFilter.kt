package app.mailbox.model

/**
 * The search the user built in the mailbox filter screen. Dates are epoch milliseconds; every
 * field is optional, so an empty filter matches the whole mailbox.
 */
data class MailboxFilter(
    val text: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val period: MailboxPeriod? = null,
    val minAmount: Amount? = null,
    val maxAmount: Amount? = null
) {
    /** [text] under the name that the filter screen reads. */
    val searchText: String? get() = text
}
