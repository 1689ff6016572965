package app.ui.util;

import app.kotlin.mapping.j_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each input string is parsed as seconds since the epoch and scaled to milliseconds, so "86400"
 * becomes 86400000 ms. Non-numeric input throws NumberFormatException, and the output uses the
 * default time zone.
 */
public final class DateFormattingKt {
    
    public static final String formatDayMonth(final String $this$millisecondsToFormattedDate, final Locale locale) {
        j_2.e($this$millisecondsToFormattedDate, "$this$millisecondsToFormattedDate");
        j_2.e(locale, "locale");
        return new SimpleDateFormat("d MMMM", locale).format(new Date(Long.parseLong($this$millisecondsToFormattedDate) * 1000));
    }
    
    public static final String formatTime(final String $this$millisecondsToFormattedTime, final Locale locale) {
        j_2.e($this$millisecondsToFormattedTime, "$this$millisecondsToFormattedTime");
        j_2.e(locale, "locale");
        return new SimpleDateFormat("HH:mm", locale).format(new Date(Long.parseLong($this$millisecondsToFormattedTime) * 1000));
    }
    
    public static final String formatYear(final String $this$millisecondsToFormattedYear, final Locale locale) {
        j_2.e($this$millisecondsToFormattedYear, "$this$millisecondsToFormattedYear");
        j_2.e(locale, "locale");
        return new SimpleDateFormat("yyyy", locale).format(new Date(Long.parseLong($this$millisecondsToFormattedYear) * 1000));
    }
    
}
