package sy;

/**
 * Hex text of bytes (obfuscated name as its callers use it): {@link #a} gives two lower-case hex
 * digits per byte, so a 20-byte SHA-1 digest gives 40 characters.
 */
public final class c {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private c() {
    }

    public static String a(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * The bytes of Base64 text (android.util.Base64 DEFAULT, so line breaks are allowed), the
     * form in which the PIN key name and its IV are stored (see app.encoding.Base64Default).
     */
    public static byte[] c(String base64) {
        return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
    }
}
