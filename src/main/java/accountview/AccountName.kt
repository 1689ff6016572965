package accountview

/** The bank account, [account.Account]. */
typealias Account = account.Account
