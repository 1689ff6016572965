package card

/** The bank account, [account.Account]. */
typealias Account = account.Account
