package card

import app.account2.AccountCardStyle

/**
 * One row of a transfer summary: the origin account ([selected]) or the destination, with the
 * texts the row shows and the icon style it is drawn with.
 */
fun Account(
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    selected: Boolean = false,
    style: AccountCardStyle? = null,
    hashId: String? = null,
): Account = cardstyle.Account(
    title = title,
    subtitle = subtitle,
    description = description,
    isAccount = selected,
    accountCardStyle = style,
    notificationHashId = hashId,
).also { it.selected = selected }
