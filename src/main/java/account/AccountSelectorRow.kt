package account

import app.account2.AccountCardStyle

/** The text a row of the account selector shows while nothing is set. */
const val emptyText = ""

/**
 * One side of the transfer form's account selector (DoubleAccountView): the account's name
 * ([description]), its formatted [balance] and, when [ibanVisibility], its [iban]; drawn with
 * [cardStyle] or the picture at [image].
 */
fun Account(
    description: String? = null,
    iban: String? = null,
    balance: String? = null,
    ibanVisibility: Boolean = false,
    cardStyle: AccountCardStyle? = null,
    notificationHashId: String? = null,
    image: String? = null,
): Account = cardstyle.Account(
    imageUrl = image,
    title = description,
    subtitle = iban.takeIf { ibanVisibility },
    description = balance,
    accountCardStyle = cardStyle,
    notificationHashId = notificationHashId,
).also { it.iban = iban }

/**
 * A card's row in the virtual card's first step (SimpleAccountView): the card's [name] on the second
 * line and, when [availableBalance], its [balance] text on the third, drawn with [accountCardStyle].
 */
fun Account(
    name: String?,
    balance: String?,
    availableBalance: Boolean,
    accountCardStyle: AccountCardStyle?,
    id: String? = null,
): Account = cardstyle.Account(
    title = name,
    description = balance.takeIf { availableBalance },
    accountCardStyle = accountCardStyle,
    notificationHashId = id,
)
