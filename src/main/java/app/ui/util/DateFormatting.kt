/*
 * Formats a string of epoch seconds as day and month, time or year text, multiplying by 1000 for
 * the milliseconds Date expects.
 */
package app.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


/**
 * A non-numeric string makes toLong throw NumberFormatException.
 */
fun String.formatDayMonth(locale: Locale): String =
    SimpleDateFormat("d MMMM", locale).format(Date(toLong() * 1000))

fun String.formatTime(locale: Locale): String =
    SimpleDateFormat("HH:mm", locale).format(Date(toLong() * 1000))

fun String.formatYear(locale: Locale): String =
    SimpleDateFormat("yyyy", locale).format(Date(toLong() * 1000))
