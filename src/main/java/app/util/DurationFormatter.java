/*
 * Formats millisecond durations as compact text such as +1m01s500ms and prints it to a
 * PrintWriter. Each formatted print goes through printPadded, which holds LOCK while
 * formatDuration fills the shared static buffer and the result is copied into a String.
 * formatDuration splits the magnitude into units, optionally left-pads with spaces, and writes
 * each unit through appendUnit. unitWidth predicts the same widths so the padding can be sized.
 */
package app.util;

import java.io.PrintWriter;

public final class DurationFormatter {

    /**
     * Guards buffer, so any direct caller of formatDuration outside printPadded must hold this
     * lock too.
     */
    public static final Object LOCK = new Object();

    public static char[] buffer = new char[24];

    /**
     * A time of 0 prints -- instead of a delta. Otherwise it prints time minus now with no
     * padding.
     */
    public static void printDelta(long time, long now, PrintWriter pw) {
        if (time == 0) {
            pw.print("--");
        } else {
            printPadded(time - now, pw, 0);
        }
    }

    public static void printTime(long duration, PrintWriter pw) {
        printPadded(duration, pw, 0);
    }

    public static void printPadded(long duration, PrintWriter pw, int pad) {
        synchronized (LOCK) {
            final int length = formatDuration(duration, pad);
            final String data = new String(buffer, 0, length);
            pw.print(data);
        }
    }

    // Writes the duration into the shared buffer and returns the number of chars written.
    public static int formatDuration(long duration, int length) {
        // The buffer grows but never shrinks. With a pad of 0, the default 24 chars are used.
        if (buffer.length < length) {
            buffer = new char[length];
        }

        final char[] data = buffer;

        // Zero prints just 0, right-aligned within length chars, with no sign or unit. A length of
        // 0 gives 0 alone.
        if (duration == 0) {
            int pad = length - 1;
            int padPos = 0;
            while (padPos < pad) {
                data[padPos++] = ' ';
            }
            data[padPos] = '0';
            return padPos + 1;
        }

        final int sign;

        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1_000);
        int days = 0;
        int hours = 0;
        int minutes = 0;

        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= days * 86400;
        }

        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }

        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        int pos = 0;

        // Padding comes from unitWidth, using the same always/zero rules as appendUnit, plus 1 for
        // the sign. For 61500 ms and length 14, the widths sum to 0+0+2+3+5+1 = 11, so 3 spaces
        // precede +1m01s500ms.
        if (length != 0) {
            final int widthDays = unitWidth(days, 1, false, 0);
            final int widthHours = unitWidth(hours, 1, (widthDays > 0), 2);
            final int widthMinutes = unitWidth(minutes, 1, (widthDays + widthHours > 0), 2);
            final int widthSeconds = unitWidth(seconds, 1, (widthDays + widthHours + widthMinutes > 0), 2);
            final int widthMillis = unitWidth(millis, 2, true,
                    widthDays + widthHours + widthMinutes + widthSeconds > 0 ? 3 : 0);
            int val = widthDays + widthHours + widthMinutes + widthSeconds + widthMillis + 1;

            for (; val < length; ++val) {
                data[pos] = ' ';
                ++pos;
            }
        }

        data[pos] = (char) sign;
        int lastPos = pos + 1;

        boolean padZeroes = (length != 0);
        pos = appendUnit(data, days, 'd', lastPos, false, 0);
        // A unit is forced, and zero-padded when length is nonzero, once any larger unit has been
        // written, that is, once pos has moved past the sign.
        pos = appendUnit(data, hours, 'h', pos, (pos != lastPos), padZeroes ? 2 : 0);
        pos = appendUnit(data, minutes, 'm', pos, (pos != lastPos), padZeroes ? 2 : 0);
        pos = appendUnit(data, seconds, 's', pos, (pos != lastPos), padZeroes ? 2 : 0);
        // Millis are always written: appendUnit emits the m and the line below adds the s.
        // Unpadded, 61500 ms gives +1m1s500ms.
        pos = appendUnit(data, millis, 'm', pos, true, (padZeroes && pos != lastPos) ? 3 : 0);

        data[pos++] = 's';
        return pos;
    }

    public static int appendUnit(char[] data, int val, char unit, int pos, boolean always, int zero) {
        if (always || val > 0) {
            final int saved = pos;

            if (always && zero >= 3 || val > 99) {
                int dig = val / 100;
                data[pos] = (char) (dig + '0');
                ++pos;
                val -= dig * 100;
            }

            // Once the hundreds digit is written, the tens digit follows even if it is zero, so
            // 105 prints as 105 and not 15.
            if (always && zero >= 2 || val > 9 || saved != pos) {
                int dig = val / 10;
                data[pos] = (char) (dig + '0');
                ++pos;
                val -= dig * 10;
            }

            data[pos] = (char) (val + '0');
            ++pos;
            data[pos] = unit;
            pos += 1;
        }

        return pos;
    }

    public static int unitWidth(int val, int digits, boolean always, int zero) {
        if (val > 99 || always && zero >= 3) {
            return digits + 3;
        }
        if (val > 9 || always && zero >= 2) {
            return digits + 2;
        }
        if (always || val > 0) {
            return digits + 1;
        }
        return 0;
    }
}
