package app.text;

import kotlin.text.StringsKt;

/**
 * The Kotlin runtime's number parsing under the obfuscated name the mappers call it by.
 */
public final class Pocket {
    private Pocket() {
    }

    /** The text as a double, or null when it is not a number. */
    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
