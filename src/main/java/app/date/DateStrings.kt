package app.date

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The day of this timestamp (milliseconds) as an ISO-8601 date, "yyyy-MM-dd", in the device's
 * time zone, as the query requests send their date filters; null stays null, so an unset filter
 * bound is left out of the request.
 */
fun Long?.toDateStringIso(): String? =
    this?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(it) }
