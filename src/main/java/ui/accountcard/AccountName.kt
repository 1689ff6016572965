package ui.accountcard

/** The bank account, [account.Account]. */
typealias Account = account.Account

/**
 * One side of the express-money summary's account view (DoubleAccountView), drawn as the internal transfer form
 * draws it ([accountcard.Account]): the [alias] over the [swiftCode] and [balance], the card it starts from
 * ([isCardAccount], which alone carries its [cardHashId]) or the account it goes to, with the [iconResourceId] icon.
 */
fun Account(
    alias: String?,
    swiftCode: String?,
    balance: String?,
    isCardAccount: Boolean,
    iconResourceId: app.transfer.view.TransferIcon,
    cardHashId: String? = null,
): Account = accountcard.Account(
    accountName = alias,
    accountNumber = swiftCode,
    value = balance,
    isMain = isCardAccount,
    transferType = iconResourceId,
    notificationHashId = cardHashId,
)
