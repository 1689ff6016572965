package app.success.generic

/**
 * A row of the generic success screen with a header and a details button; the button shows
 * [alternative] (the detail text) in a dialog.
 */
class DetailRow(val header: String?, val alternative: String) : SuccessRow
