package accountcard

/** The bank account, [account.Account]. */
typealias Account = account.Account
