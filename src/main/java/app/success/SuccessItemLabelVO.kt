/*
 * An immutable value object holding title and subtitle text for the entries of a success screen,
 * such as amount, beneficiary, download, notification, transfer, limits, mailbox, contract and
 * info. Every field is optional and defaults to null. As a data class it compares by value and
 * offers copy for changing single fields.
 */
package app.success

data class SuccessItemLabelVO(
    val amountTitle: String? = null,
    val amountNoCommission: String? = null,
    val beneficiaryTitle: String? = null,
    val beneficiarySubtitle: String? = null,
    val favoriteTitle: String? = null,
    val favoriteSubtitle: String? = null,
    val amountCommission: String? = null,
    val downloadTitle: String? = null,
    val downloadSubtitle: String? = null,
    val sytezaPaidTitle: String? = null,
    val sytezaPaidSubtitle: String? = null,
    val notifTitle: String? = null,
    val notifSubtitle: String? = null,
    val transferTitle: String? = null,
    val transferSubtitle: String? = null,
    val manageLimitsTitle: String? = null,
    val manageLimitsSubtitle: String? = null,
    val changeOpinionTitle: String? = null,
    val changeOpinionSubtitle: String? = null,
    val mailboxTitle: String? = null,
    val mailboxSubtitle: String? = null,
    val cancelContractTitle: String? = null,
    val cancelContractSubtitle: String? = null,
    val infoTitle: String? = null,
    val infoLoanSubtitle: String? = null
)
