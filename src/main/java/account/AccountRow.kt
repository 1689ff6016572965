package account

import app.account2.AccountCardStyle

/**
 * The row that an account view shows for a card or account chosen as the origin (the deferral's
 * card): its name and description, drawn with [cardStyle]; [isSelected] marks it as the origin.
 * The summary row of cardstyle.Account, under the names the deferral's select screen passes.
 */
fun Account(
    name: String,
    description: String,
    isSelected: Boolean,
    cardStyle: AccountCardStyle,
    alias: String = name,
): Account = cardstyle.Account(
    title = name,
    description = description,
    isAccount = isSelected,
    accountCardStyle = cardStyle,
).also { it.accountAlias = alias }

/**
 * A summary row with a fixed [title] and [subtitle], drawn with [cardStyle] (the plan contribution's
 * destination in the success summary); [isSelected] marks it as the origin.
 */
fun Account(title: String?, subtitle: String?, isSelected: Boolean, cardStyle: AccountCardStyle): Account =
    cardstyle.Account(title = title, subtitle = subtitle, isAccount = isSelected, accountCardStyle = cardStyle)
