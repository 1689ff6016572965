package accountview

/**
 * The receipt payment's origin row (SimpleAccountView): [title] on its second line, [subtitle] (the
 * balance) on its third, drawn with [style]; [hasConfirmation] marks the account chosen to pay from.
 */
fun Account(
    title: String?,
    subtitle: String?,
    hasConfirmation: Boolean,
    style: AccountCardStyle,
    notificationHashId: String? = null,
): Account = cardstyle.Account(
    title = title,
    description = subtitle,
    isAccount = hasConfirmation,
    accountCardStyle = style.rowStyle,
    notificationHashId = notificationHashId,
)

/**
 * The account a pension plan contribution is paid from: its [name] (the alias) on the second line,
 * its [balance] on the third, drawn with [cardStyle].
 */
fun Account(name: String?, balance: String?, cardStyle: AccountCardStyle): Account =
    Account(title = name, subtitle = balance, hasConfirmation = true, style = cardStyle)
