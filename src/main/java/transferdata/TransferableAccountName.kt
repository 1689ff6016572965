package transferdata

/** The account a transfer leaves from or goes to, [app.transfer2.TransferableAccount]. */
typealias TransferableAccount = app.transfer2.TransferableAccount
