package app.date

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.inject
import resources.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date formatter utils.
 * Methods without a locale parameter use the locale of [urlManager]. To customize the locale used
 * use the methods with a locale parameter.
 *
 */
object DateFormatter : KoinComponent {

    /**
     * Provides the locale used by the formatting methods.
     */
    val urlManager: LanguageManager by inject()

    /** The formatter itself, under the name its Java and Kotlin callers reach it by. */
    @JvmField
    val instance: DateFormatter = this

    /**
     * Format the [timestamp] with the pattern "yyyy-MM-dd'T'HH:mm:ss'Z'".
     *
     * @param timestamp (Long) Timestamp
     * @return (String) Formatted date or empty if [timestamp] is null
     */
    fun formatIsoTimestamp(timestamp: Long?): String = if (timestamp != null) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", urlManager.getActualLocale())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        simpleDateFormat.format(timestamp)
    } else ""

    /**
     * Format the [timestamp] with the given date style in GMT.
     *
     * @param timestamp (Long) Timestamp
     * @param dateStyle (Int) dateStyle For example DateFormat.MEDIUM
     * @return (String) Formatted date
     */
    fun formatDateStyle(timestamp: Long?, dateStyle: Int): String = if (timestamp != null) {
        val dateFormat = DateFormat.getDateInstance(dateStyle, urlManager.getActualLocale())
        // Fixed to GMT, so a timestamp yields the same calendar date whatever the device time zone
        // is.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        dateFormat.format(timestamp)
    } else ""

    /**
     * [formatWithPattern] in the mask form its decompiled Java callers use: bit 4 of mask leaves the
     * locale at its default, the locale of [urlManager].
     */
    @JvmStatic
    fun `formatWithPattern$default`(timestamp: Long?, format: String, locale: Locale?, mask: Int, marker: Any?): String =
        formatWithPattern(timestamp, format, if (mask and 4 != 0 || locale == null) urlManager.getActualLocale() else locale)

    /**
     * Format timestamp using patterns
     *
     * @param timestamp (Long)
     * @param format (String)
     * @param locale (Locale)
     * @return (String) Formatted date
     */
    fun formatWithPattern(timestamp: Long?, format: String, locale: Locale = urlManager.getActualLocale()): String = if (timestamp != null) {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        simpleDateFormat.format(timestamp)
    } else ""

    /**
     * Format [timestamp] with the pattern [format]: the name the movement and insurance screens
     * call [formatWithPattern] by. Empty when [timestamp] is null.
     */
    fun formatDate(timestamp: Long?, format: String, locale: Locale = urlManager.getActualLocale()): String =
        formatWithPattern(timestamp, format, locale)

    /**
     * Calculate the number of whole days from [date] until the date parsed from [until].
     *
     * @return (Long)
     */
    fun daysBetween(date: Date?, until: String?, formatEnd: String): Long = run {
        val endDate = parseDate(until, formatEnd)
        // A null date, or an until that is missing or does not parse, counts as 0 ms. convert
        // truncates toward zero, so 36 hours gives 1 day and -36 hours gives -1.
        val elapsedMillis = (endDate?.time?:0) - (date?.time?:0)
        TimeUnit.DAYS.convert(elapsedMillis, TimeUnit.MILLISECONDS)
    }

    fun reformatDate(date: String?, formatIn: String, formatOut: String): String? = if (!date.isNullOrEmpty()) {
        val dateObj = parseDate(date, formatIn)
        dateObj?.let { SimpleDateFormat(formatOut, urlManager.getActualLocale()).format(it) }
    } else null

    /**
     * Format Time.
     *
     * @param date (Date) State change date.
     * @param locale (Locale) Locale used for date formatting.
     * @return (String) Formatted time.
     */
    fun formatHourMinute(date: Date?, locale: Locale?): String =
        SimpleDateFormat("HH:mm", locale).format(date)

    /**
     * Get the month name for the given [monthIndex]
     *
     * @param monthIndex (Int)
     * @return (String) Month name
     */
    fun monthName(monthIndex: Int): String = if (monthIndex in 0..11) {
        val calendar = Calendar.getInstance(urlManager.getActualLocale())

        // Fields are resolved only when read, so both sets apply together. Day 1 stops a current
        // day such as 31 from pushing February (index 1) into March.
        calendar.set(Calendar.MONTH, monthIndex)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // %tB is the full month name in the given locale.
        String.format(urlManager.getActualLocale(), "%tB", calendar)
    } else {
        ""
    }

    /**
     * Format the time remaining until [endDate] in seconds, minutes, hours or days.
     *
     * @param context (Context) Context
     * @param endDate (Date) Date to verify
     * @return (String)
     */
    fun formatTimeUntil(context: Context, endDate: Date): String {
        val remaining = endDate.time - Calendar.getInstance().time.time
        // Past end dates make remaining negative and fall to the else branch. For example, -5000
        // ms / 86400000 gives 0 days.
        return when (remaining) {
            in (0L until 60 * 1000) -> {
                val seconds = (remaining / 1000).toInt()
                // The plural form is picked from the count, and the same count is then substituted
                // into the chosen string.
                val quantityString = context.resources.getQuantityString(R.plurals.date_seconds, seconds)
                String.format(quantityString, seconds)
            }
            in (60 * 1000 until 60 * 60 * 1000) -> {
                val minutes = (remaining / 60000).toInt()
                val quantityString = context.resources.getQuantityString(R.plurals.date_minutes, minutes)
                String.format(quantityString, minutes)
            }
            in (60 * 60 * 1000 until 60 * 60 * 24 * 1000) -> {
                val hours = (remaining / 3600000).toInt()
                val quantityString = context.resources.getQuantityString(R.plurals.date_hours, hours)
                String.format(quantityString, hours)
            }
            else -> {
                val days = (remaining / 86400000).toInt()
                val quantityString = context.resources.getQuantityString(R.plurals.date_days, days)
                String.format(quantityString, days)
            }
        }

    }

    /**
     * Check whether both timestamps fall in the same month of the year.
     *
     * @return (Boolean) False if any timestamp is null
     */
    fun isSameMonth(timestamp1: Long?, timestamp2: Long?): Boolean = if (timestamp1 == null || timestamp2 == null) {
        false
    } else {
        // Only MONTH is compared, not YEAR. January of two different years counts as the same
        // month. Both calendars use the default time zone.
        val month1 = Calendar.getInstance().apply {
            timeInMillis = timestamp1
        }.get(Calendar.MONTH)
        val month2 = Calendar.getInstance().apply {
            timeInMillis = timestamp2
        }.get(Calendar.MONTH)
        month1 == month2
    }

    /**
     * Parse [date] according to [formatIn]
     *
     * @return (Date) Parsed date or null if [date] does not match [formatIn].
     */
    fun parseDate(date: String?, formatIn: String): Date? = if (!date.isNullOrEmpty()) {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state and this
        // object is shared.
        val formatter = SimpleDateFormat(formatIn, urlManager.getActualLocale())
        try {
            // parse reads from the start of the string and may leave trailing text unused.
            formatter.parse(date)
        } catch (e: ParseException) {
            null
        }
    } else null


    /**
     * Parse [date] according to [formatIn] and [locale]
     *
     * @param date (String)
     * @param formatIn (String) Date pattern
     * @param locale (Locale)
     * @return (Date) Parsed date or null if [date] does not match [formatIn].
     */
    fun parseDateLocalized(date: String?, formatIn: String, locale: Locale): Date? {
        if (!date.isNullOrEmpty()) {
            val formatter = SimpleDateFormat(formatIn, locale)
            return try {
                formatter.parse(date)
            } catch (e: ParseException) {
                null
            }
        }
        return null
    }

    /**
     * Returns a relative formatted text for [date].
     *
     * @param context (Context)
     * @param date (Date)
     * @param locale (Locale)
     * @param formatout (String) Date pattern for output format.
     * @return (String) Relative formatted date.
     */
    fun formatRelativeDay(context: Context, date: Date, locale: Locale, formatout: String): String {
        val currentDate = Calendar.getInstance().time
        val elapsed = currentDate.time - (date.time)
        // A date in the future makes elapsed negative, which falls to the else branch and uses
        // formatout.
        return when (elapsed) {
            in 0 until 1000 * 60 * 60 * 24 -> {
                // Hours are floored, so 90 minutes gives 1.
                val hour = (elapsed / 60 / 60 / 1000).toInt()
                return String.format(context.getString(R.string.date_today), hour)
            }
            in 1000 * 60 * 60 * 24 until 1000 * 60 * 60 * 24 * 2 -> {
                String.format(context.getString(R.string.date_yesterday_to_without_time), formatHourMinute(date, locale))
            }
            in 1000 * 60 * 60 * 24 * 2 until 1000 * 60 * 60 * 24 * 7 -> {
                // formatWithPattern uses the locale from urlManager, not the locale parameter.
                formatWithPattern(date.time, "EEEE")
            }
            else -> formatWithPattern(date.time, formatout)
        }
    }

    /**
     * Parse [datestr] according to [formatIn], with [formatIn2] as fallback, and return a relative
     * formatted text like "5 seconds ago".
     *
     * @param context (Context)
     * @param datestr (String)
     * @param formatIn (String)
     * @param formatIn2 (String)
     * @param locale (Locale)
     * @param formatout (String) Date pattern for output format.
     * @return (String) Relative formatted date or empty if [datestr] does not match [formatIn] or [formatIn2].
     */
    fun formatRelativeAgo(context: Context, datestr: String?, formatIn: String, formatIn2: String = "yyyy-MM-dd'T'HH:mm:ssZ", locale: Locale, formatout: String = "dd MMMM yyyy"): String {
        // formatIn is tried first. formatIn2 is used only when the first parse returns null, and
        // its default accepts a numeric offset such as +0100.
        var date = parseDateLocalized(datestr, formatIn, locale) ?: parseDateLocalized(datestr, formatIn2, locale)

        if (date != null) {
            val currentDate = Calendar.getInstance().time
            val elapsed = currentDate.time - (date.time)
            // The buckets are seconds (under 1 min), minutes (under 1 h), hours (under 1 day),
            // "yesterday" (1–2 days) and days (2–7 days). A future date gives negative elapsed and
            // falls through to formatout.
            return when (elapsed) {
                in 0 until 1000 * 60 -> {
                    val secs = (elapsed / 1000).toInt()
                    val quantityString = context.resources.getQuantityString(R.plurals.date_seconds_ago, secs)
                    String.format(quantityString, secs)
                }
                in 1000 * 60 until 1000 * 60 * 60 -> {
                    val mins = (elapsed / 1000 / 60).toInt()
                    val quantityString = context.resources.getQuantityString(R.plurals.date_minutes_ago, mins)
                    String.format(quantityString, mins)
                }
                in 1000 * 60 * 60 until 1000 * 60 * 60 * 24 -> {
                    val hours = (elapsed / 60 / 60 / 1000).toInt()
                    val quantityString = context.resources.getQuantityString(R.plurals.date_hours_ago, hours)
                    String.format(quantityString, hours)

                }
                in 1000 * 60 * 60 * 24 until 1000 * 60 * 60 * 24 * 2 -> {
                    String.format(context.getString(R.string.date_yesterday_to), formatHourMinute(date, locale))
                }
                in 1000 * 60 * 60 * 24 * 2 until 1000 * 60 * 60 * 24 * 7 -> {
                    // Only 2 to 6 days reach this branch, because elapsed is floored to whole
                    // days.
                    val days = (elapsed / 60 / 60 / 1000 / 24).toInt()
                    val quantityString = context.resources.getQuantityString(R.plurals.date_days_ago, days)
                    String.format(quantityString, days)
                }
                else -> formatWithPattern(date.time, formatout)
            }
        }
        return ""
    }
}
