package accountcard

import app.account2.AccountCardStyle
import app.transfer.view.TransferIcon

/**
 * One side of the internal transfer form's account selector (DoubleAccountView): the account's
 * [accountName], [accountNumber] and [value] (its balance or the pocket's payment method), the
 * origin ([isMain]) or the destination, drawn with the [transferType] icon or the picture at
 * [imageUrl]. Only the origin carries its notification hash id.
 */
fun Account(
    imageUrl: String? = null,
    accountName: String? = null,
    accountNumber: String? = null,
    value: String? = null,
    isMain: Boolean = false,
    transferType: TransferIcon,
    notificationHashId: String? = null,
): Account = card.Account(
    title = accountName,
    subtitle = accountNumber,
    description = value,
    selected = isMain,
    style = if (transferType is TransferIcon.Account) AccountCardStyle.Default else AccountCardStyle.Card(accountNumber),
    hashId = notificationHashId,
).also { it.imageUrl = imageUrl }

/**
 * The account the preauthorised loan is paid into, as its editor shows it: the account's name
 * ([subtitle]) over its available [amount], drawn in [accountStyle]; [showBalance] marks it as the
 * row the operation starts from, whose balance is shown.
 */
fun Account(
    subtitle: String?,
    amount: String?,
    showBalance: Boolean,
    accountStyle: accountcard.AccountCardStyle,
): Account = card.Account(
    title = subtitle,
    description = amount,
    selected = showBalance,
    style = accountStyle.rowStyle,
)
