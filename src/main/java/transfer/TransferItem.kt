package transfer

import app.transfer2.TransferableAccount

/** The account that SendMoneyActivity receives under "Source" (Navigator, AppIntentHelper). */
typealias TransferItem = TransferableAccount
