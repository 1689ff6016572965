package account

import app.account2.AccountCardStyle

/**
 * The account a Syteza sign-up pays from, as its first screen (FragmentInitOnboarding) shows it:
 * the account's [alias] over its [balance] text, drawn in [icon]; [reverseBackground] draws it as
 * the origin of the money.
 */
fun Account(
    alias: String?,
    balance: String,
    icon: AccountCardStyle,
    idHash: String?,
    reverseBackground: Boolean,
): Account = card.Account(
    title = alias,
    description = balance,
    selected = reverseBackground,
    style = icon,
    hashId = idHash,
)
