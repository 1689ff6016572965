package accounts

/** The bank account, [account.Account]. */
typealias Account = account.Account
