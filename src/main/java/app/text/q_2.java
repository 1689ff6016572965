package app.text;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Kotlin's String extensions (kotlin.text) under the short names the shrunk code calls them by.
 * The members whose name ends with a mask take Kotlin's default arguments: a set bit means the
 * parameter is left at its default (ignoreCase false).
 */
public final class q_2 {

    private q_2() {
    }

    /** String.capitalize(): the first character in title case, with the default locale. */
    public static String o(String string) {
        return p(string, Locale.getDefault());
    }

    /** String.capitalize(locale): the first character in title case. */
    public static String p(String string, Locale locale) {
        if (string == null || string.isEmpty()) {
            return string;
        }
        char first = string.charAt(0);
        if (!Character.isLowerCase(first)) {
            return string;
        }
        char title = Character.toTitleCase(first);
        String head = title != Character.toUpperCase(first)
                ? String.valueOf(title)
                : string.substring(0, 1).toUpperCase(locale);
        return head + string.substring(1);
    }

    /** String?.equals(other, ignoreCase) */
    public static boolean t(String string, String other, boolean ignoreCase) {
        return StringsKt.equals(string, other, ignoreCase);
    }

    /** String?.equals(other, ignoreCase = false when bit 2 of mask is set) */
    public static boolean u(String string, String other, boolean ignoreCase, int mask, Object marker) {
        return t(string, other, (mask & 2) == 0 && ignoreCase);
    }

    /** CharSequence.isBlank() */
    public static boolean v(CharSequence chars) {
        return StringsKt.isBlank(chars);
    }

    /** String.replace(oldValue, newValue, ignoreCase = false when bit 4 of mask is set) */
    public static String B(String string, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(string, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase = false when bit 2 of mask is set) */
    public static boolean D(String string, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(string, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
