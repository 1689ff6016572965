package app.internaltransfer2

/** The express-money summary's view model under the name its screen (ExpressMoneySummaryFragment) uses. */
typealias InternalTransferViewModel = InternalTransferSummaryViewModel
