// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Body encryption of the command protocol, as this stand-in implements it (the app's own
 * CommandCrypto, SessionManager, AuthSession and hashing classes are not in the tree, so this is
 * the scheme they are expected to follow):
 * <ul>
 * <li>AES/CBC/PKCS5Padding over the serialized map; a 16-byte IV travels in the x-braroto-iv header
 * as hex (colons allowed, as PostRequest strips them) or Base64.</li>
 * <li>Key bytes: the default key (16 zero bytes) for provisioning and PIN reset; after the
 * challenge, the UTF-8 bytes of the session token. Key bytes of a length other than 16, 24 or 32
 * are zero-padded (or cut) to 16.</li>
 * <li>Token: hashArg = shared + licence.substring(offset) + hashKey, then (loop + 1) times
 * hashArg = Base64(SHA-1(hashArg)); the token is the first half of the final text.</li>
 * </ul>
 */
final class Crypto {
    static final byte[] DEFAULT_KEY = new byte[16];
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {}

    static byte[] aesKey(byte[] key) {
        int n = key.length;
        if (n == 16 || n == 24 || n == 32) return key;
        byte[] k = new byte[16];
        System.arraycopy(key, 0, k, 0, Math.min(16, n));
        return k;
    }

    static byte[] crypt(int mode, byte[] key, byte[] iv, byte[] data) throws Exception {
        byte[] iv16 = new byte[16];
        System.arraycopy(iv, 0, iv16, 0, Math.min(16, iv.length));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(aesKey(key), "AES"), new IvParameterSpec(iv16));
        return c.doFinal(data);
    }

    static byte[] newIv() {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        return iv;
    }

    /** Reads the header value: hex (any ':' or blanks ignored) or Base64. */
    static byte[] parseIv(String header) {
        String h = header.replace(":", "").replace(" ", "").trim();
        if (h.matches("(?i)[0-9a-f]+") && h.length() % 2 == 0) {
            byte[] b = new byte[h.length() / 2];
            for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
            return b;
        }
        return Base64.getDecoder().decode(h);
    }

    /** Writes the IV in the form the request used: hex with ':' separators, or Base64. */
    static String formatIv(byte[] iv, String requestHeader) {
        String h = requestHeader.replace(":", "").trim();
        if (!(h.matches("(?i)[0-9a-f]+") && h.length() % 2 == 0)) return Base64.getEncoder().encodeToString(iv);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < iv.length; i++) {
            if (i > 0) sb.append(':');
            sb.append(String.format("%02X", iv[i]));
        }
        return sb.toString();
    }

    static String token(String algorithm, String shared, String licence, String challenge) {
        try {
            int loop = Integer.parseInt(challenge.substring(0, 2));
            int offset = Integer.parseInt(challenge.substring(2, 4));
            String hashArg = shared + licence.substring(offset) + challenge.substring(4);
            MessageDigest md = MessageDigest.getInstance(algorithm);
            for (int i = 0; i <= loop; i++) {
                hashArg = Base64.getEncoder().encodeToString(md.digest(hashArg.getBytes(StandardCharsets.UTF_8)));
            }
            return hashArg.substring(0, hashArg.length() / 2);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keys a session may use: the SHA-1 token first, then tokens from other digests, tolerated. */
    static List<byte[]> sessionKeys(String shared, String licence, String challenge) {
        List<byte[]> keys = new ArrayList<>();
        for (String alg : new String[] {"SHA-1", "SHA-256", "MD5"}) {
            keys.add(token(alg, shared, licence, challenge).getBytes(StandardCharsets.UTF_8));
        }
        return keys;
    }

    static String sha1Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lower-case hex of SHA-1 applied [rounds] times, each round over the previous digest's bytes. */
    static String sha1Hex(String s, int rounds) {
        try {
            byte[] d = s.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < rounds; i++) d = MessageDigest.getInstance("SHA-1").digest(d);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append((char) ('0' + RANDOM.nextInt(10)));
        return sb.toString();
    }

    static String randomAlnum(int n) {
        String a = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(a.charAt(RANDOM.nextInt(a.length())));
        return sb.toString();
    }
}
