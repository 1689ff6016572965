/*
 * Models the two kinds of mailbox entry as a sealed hierarchy, correspondence documents and Syteza
 * operations, each passing its notification hash up to the shared base property.
 */
package app.mailbox.model

/**
 * Each subclass supplies this hash from its own constructor parameter, so either kind exposes it
 * without a cast.
 */
sealed class MailboxItem(val notifhashID: String) {
    /**
     * The read, expanded and loading flags and the metadata are vars changed in place; as
     * constructor properties they also count in equals and hashCode.
     */
    data class Correspondence(
        val apiID: String,
        val date: String,
        var read: Boolean,
        val title: String,
        val content: String?,
        val documentURL: String?,
        val productCategory: String?,
        val documentCategory: String?,
        val notifHashID: String,
        val hasMetadata: Boolean = false,
        val ammount: String? = null,
        val currency: String? = null,
        var expanded: Boolean = false,
        var loading: Boolean = false,
        var metadata: MailboxItemMetadata? = null
    ) : MailboxItem(notifHashID) {
        // The states and the document's address in the getter forms that the mailbox list's
        // adapter (app.mailbox3.MailboxAdapter, Java) calls.
        fun isRead(): Boolean = read
        fun isExpanded(): Boolean = expanded
        fun isLoading(): Boolean = loading
        fun getDocumentUrl(): String? = documentURL
    }

    /**
     * The formatted amount starts empty and is set after construction, apart from the raw amount
     * object.
     */
    data class Syteza(
        val operationReference: String,
        val notifHashId: String,
        val date: String,
        val concept: String,
        val mailboxSytezaOperationAmount: MailboxSytezaOperationAmount,
        var mailboxSytezaOperationAmountFormatted: String = "",
        val userMailboxSyteza: MailboxUserSyteza,
        val type: MailboxContentType
    ) : MailboxItem(notifHashId)
}
