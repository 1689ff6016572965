/*
 * Pairs communication and optional contract IDs with the correspondence item being queried.
 */
package app.mailbox.model

data class MailboxItemMetadataRequest(
    val communicationID: String,
    val clientContractID: String? = null,
    val mailboxItem: MailboxItem.Correspondence
)
