package app.accounts

import app.account2.AccountCardStyle

/**
 * One row of the Syteza payment's result: the paying account ([hideBalance], the customer's own,
 * whose balance the row keeps hidden) or the person paid. [balance] and [availableBalance] are the
 * row's two texts (the account's name and its available amount; the person's phone or name).
 */
fun Account(
    balance: String?,
    availableBalance: String?,
    cardStyle: AccountCardStyle?,
    hideBalance: Boolean
): Account = card.Account(
    title = balance,
    subtitle = availableBalance,
    selected = hideBalance,
    style = cardStyle
)
