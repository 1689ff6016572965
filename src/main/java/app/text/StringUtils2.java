package app.text;

/** kotlin.text's CharSequence.trim() under the name the Java callers use. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** kotlin.text's CharSequence.indexOf(string, startIndex, ignoreCase) with its defaults' mask. */
    public static int indexOf$default(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** kotlin.text's String.substringBefore(delimiter, missingDelimiterValue) with its default's mask. */
    public static String substringBefore$default(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}
