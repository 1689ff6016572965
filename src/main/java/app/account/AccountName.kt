package app.account

/** The bank account, [account.Account]. */
typealias Account = account.Account
