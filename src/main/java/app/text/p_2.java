package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String to number conversions (kotlin.text) under the short names the shrunk code calls
 * them by.
 */
public final class p_2 {

    private p_2() {
    }

    /** String.toIntOrNull(): null when the text is not a decimal int. */
    public static Integer j(String string) {
        return StringsKt.toIntOrNull(string);
    }

    /** String.toLongOrNull(): null when the text is not a decimal long. */
    public static Long l(String string) {
        return StringsKt.toLongOrNull(string);
    }
}
