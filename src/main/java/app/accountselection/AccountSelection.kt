package app.accountselection

import account.Account

/**
 * The customer's accounts with the one a lookup picked out: account is null when nothing matched,
 * and accounts is always the whole list the lookup searched.
 */
data class AccountSelection(
    val account: Account?,
    val accounts: List<Account>,
)
