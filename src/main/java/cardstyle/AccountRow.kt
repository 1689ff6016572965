package cardstyle

import app.account2.AccountCardStyle

/**
 * One row of an operation summary (the IxviRex cash result): the account or the person the money
 * goes to, with the texts the row shows. [isAccount] tells the customer's own accounts from phone
 * recipients; only accounts carry a notification hash id.
 */
fun Account(
    imageUrl: String? = null,
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    isAccount: Boolean = false,
    accountCardStyle: AccountCardStyle? = null,
    notificationHashId: String? = null,
): Account = account.Account(
    type = if (isAccount) "ACCOUNT" else "",
    notificationHashId = notificationHashId.orEmpty(),
    destinationLoan = false,
    destinationFunds = false,
    accountNumber = subtitle.orEmpty(),
    currency = null,
    usBankAccountNumber = null,
    customizedColor = (accountCardStyle as? AccountCardStyle.Colored)?.color,
    accountAlias = title.orEmpty(),
).also {
    it.imageUrl = imageUrl
    it.title = title
    it.subtitle = subtitle
    it.description = description
    it.style = accountCardStyle
    it.selected = isAccount
}
