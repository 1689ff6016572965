/*
 * Encodes bytes as standard Base64 text, three input bytes into four characters, padding a final
 * one or two bytes with '='.
 */
package hashing;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks).
 */
public final class Base64Encoder {
    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        // The capacity is the exact output length: for 5 bytes, ((5 + 2) / 3) * 4 = 8 characters.
        StringBuilder sb = new StringBuilder(((data.length + 2) / 3) * 4);
        int i = 0;
        for (; i + 2 < data.length; i += 3) {
            // Masking with 0xff turns signed bytes into 0..255, so the 24-bit group splits into
            // four 6-bit indexes.
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
            sb.append(ALPHABET[(n >>> 18) & 63]).append(ALPHABET[(n >>> 12) & 63])
                    .append(ALPHABET[(n >>> 6) & 63]).append(ALPHABET[n & 63]);
        }
        int rest = data.length - i;
        // A single byte 0x4D gives the indexes 19 and 16, which encode as "TQ==".
        if (rest == 1) {
            int n = (data[i] & 0xff) << 16;
            sb.append(ALPHABET[(n >>> 18) & 63]).append(ALPHABET[(n >>> 12) & 63]).append("==");
        } else if (rest == 2) {
            int n = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8);
            sb.append(ALPHABET[(n >>> 18) & 63]).append(ALPHABET[(n >>> 12) & 63])
                    .append(ALPHABET[(n >>> 6) & 63]).append('=');
        }
        return sb.toString();
    }
}
