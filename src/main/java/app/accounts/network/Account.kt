package app.accounts.network

/** The bank account, [account.Account], under the name the express-money summary binds its two sides by. */
typealias Account = account.Account
