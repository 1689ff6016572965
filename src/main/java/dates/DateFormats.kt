@file:JvmName("DateFormats")

package dates

import app.date.DateFormatter

/**
 * The timestamp written with the given pattern in the app's current locale; an empty string when
 * there is no timestamp (see DateFormatter.formatWithPattern).
 */
fun formatDate(timestamp: Long?, format: String): String = DateFormatter.formatWithPattern(timestamp, format)
