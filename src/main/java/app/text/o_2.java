package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String-to-number conversions (kotlin.text) under the short names the shrunk code calls
 * them by.
 */
public final class o_2 {

    private o_2() {
    }

    /** String.toDoubleOrNull(): the number, or null when the text is not one. */
    public static Double g(String string) {
        return StringsKt.toDoubleOrNull(string);
    }
}
