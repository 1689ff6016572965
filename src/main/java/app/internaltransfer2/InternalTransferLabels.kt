package app.internaltransfer2

import app.transfer2.TransferableAccount

/**
 * The label of a pocket whose payment method the app doesn't know (FeeType.UnknownType): the
 * account's available balance, as for an account without pockets.
 */
fun InternalTransferViewModel2.formatUnknownType(transferable: TransferableAccount): String =
    formatTransferable(transferable)
