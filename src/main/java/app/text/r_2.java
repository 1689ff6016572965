package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's String search and split (kotlin.text) with default arguments, under the short names the
 * shrunk code calls them by: a set bit of mask leaves its parameter at Kotlin's default.
 */
public final class r_2 {

    private r_2() {
    }

    /** CharSequence.indexOf(string, startIndex = 0 [bit 2], ignoreCase = false [bit 4]) */
    public static int X(CharSequence chars, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(chars, string, startIndex, ignoreCase);
    }

    /** CharSequence.indexOf(char, startIndex = 0 [bit 2], ignoreCase = false [bit 4]) */
    public static int X(CharSequence chars, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(chars, c, startIndex, ignoreCase);
    }

    /** CharSequence.lastIndex */
    public static int N(CharSequence chars) {
        return StringsKt.getLastIndex(chars);
    }

    /** CharSequence.split(vararg delimiters, ignoreCase = false [bit 2], limit = 0 [bit 4]) */
    public static List<String> j0(CharSequence chars, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(chars, delimiters, ignoreCase, limit);
    }

    /** CharSequence.removeRange(startIndex, endIndex) */
    public static CharSequence g0(String chars, int startIndex, int endIndex) {
        return StringsKt.removeRange(chars, startIndex, endIndex);
    }

    /** String.removePrefix(prefix) */
    public static String f0(String string, String prefix) {
        return StringsKt.removePrefix(string, prefix);
    }
}
