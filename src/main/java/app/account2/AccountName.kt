package app.account2

/** The bank account, [account.Account]. */
typealias Account = account.Account
