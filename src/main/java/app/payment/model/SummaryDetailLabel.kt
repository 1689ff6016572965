package app.payment.model

/** The summary detail's eleven row labels under the name the receipt summary screen uses. */
typealias SummaryDetailLabel = SummaryDetailLabelVO
