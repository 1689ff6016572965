/*
 * Formats a numeric string of seconds since the epoch as day and month, 24-hour time or year in a
 * given locale.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormattingKt {
    
    /**
     * Multiplies by 1000 to get the milliseconds Date expects and formats in the default time
     * zone; for example "86400" becomes 86,400,000 ms, shown as "2 January" with an English locale
     * in UTC.
     */
    public static final String formatDayMonth(final String $this$millisecondsToFormattedDate, final Locale locale) {
        Intrinsics.checkNotNullParameter($this$millisecondsToFormattedDate, "$this$millisecondsToFormattedDate");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new SimpleDateFormat("d MMMM", locale).format(new Date(Long.parseLong($this$millisecondsToFormattedDate) * 1000));
    }
    
    /**
     * A non-numeric string makes Long.parseLong throw NumberFormatException; a new
     * SimpleDateFormat per call avoids sharing that non-thread-safe class.
     */
    public static final String formatTime(final String $this$millisecondsToFormattedTime, final Locale locale) {
        Intrinsics.checkNotNullParameter($this$millisecondsToFormattedTime, "$this$millisecondsToFormattedTime");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new SimpleDateFormat("HH:mm", locale).format(new Date(Long.parseLong($this$millisecondsToFormattedTime) * 1000));
    }
    
    public static final String formatYear(final String $this$millisecondsToFormattedYear, final Locale locale) {
        Intrinsics.checkNotNullParameter($this$millisecondsToFormattedYear, "$this$millisecondsToFormattedYear");
        Intrinsics.checkNotNullParameter(locale, "locale");
        return new SimpleDateFormat("yyyy", locale).format(new Date(Long.parseLong($this$millisecondsToFormattedYear) * 1000));
    }
    
}
