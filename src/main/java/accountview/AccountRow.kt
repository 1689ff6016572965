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
