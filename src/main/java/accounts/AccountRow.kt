package accounts

/**
 * The account a flat rate is charged to, as its confirmation shows it: the account's [alias] over
 * [accountNumber] (the line under it, which the screen fills with the formatted balance), drawn in
 * [accountStyle].
 */
fun Account(
    alias: String?,
    accountNumber: String?,
    accountStyle: AccountCardStyle,
): Account = card.Account(
    title = alias,
    description = accountNumber,
    style = accountStyle.rowStyle,
)
