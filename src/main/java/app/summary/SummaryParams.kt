package app.summary

/** What a summary card shows: a title, set in bold in the card's text, and a description. */
data class SummaryParams(val title: String, val description: String)
