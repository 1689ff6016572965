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
}
