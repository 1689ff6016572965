package summary

/** The summary card's content ([app.summary.SummaryParams]) under the name the success card imports. */
typealias SummaryParams = app.summary.SummaryParams
