package app.text;

/**
 * Reads the whole-number amounts the bank's server sends as decimal strings (alert thresholds,
 * commissions). The name under which AlertMapperKt calls Long.parseLong: a malformed amount
 * throws NumberFormatException, as there.
 */
public final class AmountParser {
    private AmountParser() {
    }

    public static long parseLong(String value) {
        return Long.parseLong(value);
    }

    /**
     * The amount a deep link carries ("importe"), as the whole number it is written in; null when
     * it is not one (kotlin.text's toLongOrNull), so the screen keeps its own default.
     */
    public static Long parse(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }

    /** An amount written in cents ("12345"); null when there is none or it is not a whole number. */
    public static Long parseCents(String value) {
        return value == null ? null : kotlin.text.StringsKt.toLongOrNull(value.trim());
    }
}
