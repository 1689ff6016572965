package accountcard

import app.account2.AccountCardStyle as CardStyle

/**
 * One side of the IxviRex form's account selector (DoubleAccountView): the origin account's alias
 * ([tag]), its [hashIdentifier] and its balance text ([currencyString]), or the recipient's phone
 * (tag), name (currencyString) and picture ([bankLogoRes]). [isAccount] marks the origin, the only
 * side with a notification hash id.
 */
fun Account(
    tag: String? = null,
    hashIdentifier: String? = null,
    currencyString: String? = null,
    isAccount: Boolean = false,
    style: CardStyle,
    notificationHashId: String? = null,
    bankLogoRes: String? = null,
): Account = card.Account(
    title = tag,
    subtitle = hashIdentifier,
    description = currencyString,
    selected = isAccount,
    style = style,
    hashId = notificationHashId,
).also { it.imageUrl = bankLogoRes }
