@file:JvmName("DatePatterns")

package app.date

/**
 * The [timestamp] written with the date [format] (a SimpleDateFormat pattern) in the app's
 * current locale; empty when there is no timestamp.
 */
fun formatWithPattern(timestamp: Long?, format: String): String =
    DateFormatter.formatWithPattern(timestamp, format)
