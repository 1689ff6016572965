/*
 * Holds a correspondence item's optional extra details as nullable strings, plus one flag that
 * controls whether an action is shown.
 */
package app.mailbox.model

/**
 * Every field has a default, so an instance can be built with no arguments; count and ttl are kept
 * as strings.
 */
data class MailboxItemMetadata(
    val type: String? = null,
    val token: String? = null,
    val text: String? = null,
    val title: String? = null,
    val url: String? = null,
    val count: String? = null,
    val card: String? = null,
    val movementKey: String? = null,
    val action: String? = null,
    val urlImpact1: String? = null,
    val urlImpact2: String? = null,
    val urlImpact3: String? = null,
    val urlIcon: String? = null,
    val urlIconDark: String? = null,
    val urlLottie: String? = null,
    val ttl: String? = null,
    val showAction: Boolean = false
) {
    /** [showAction] in the getter form that the mailbox list's adapter calls. */
    fun isShowAction(): Boolean = showAction
}
