package app.success

/**
 * What the success summary's operation-detail button tells its screen: the send-money summary's
 * [transfer.success.Callback], under the name the generic success screen and its summary view use.
 */
typealias SummaryListener = transfer.success.Callback
