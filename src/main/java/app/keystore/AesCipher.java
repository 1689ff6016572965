/*
 * Wraps one javax.crypto Cipher for a given transformation string, turning text into Base64
 * ciphertext and back with UTF-8 as the text encoding. encrypt can put the Base64 IV in front of
 * the ciphertext, joined by ']'. decrypt with withIv set splits on that character to rebuild the
 * IvParameterSpec. Checked exceptions raised in the constructor and in encrypt leave through
 * sneakyThrow without being declared.
 */
package app.keystore;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;

import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class AesCipher {
    public final Cipher cipher;

    public AesCipher(String transformation) {
        try {
            Intrinsics.checkNotNullParameter(transformation, "transformation");
            Cipher cipher = Cipher.getInstance(transformation);
            Intrinsics.checkNotNullExpressionValue(cipher, "Cipher.getInstance(transformation)");
            this.cipher = cipher;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** With an IV, the data is expected as "base64(iv)]base64(ciphertext)". */
    public final String decrypt(String data, Key key, boolean withIv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Intrinsics.checkNotNullParameter(data, "data");
        if (withIv) {
            // For "A]B" the split gives ["A", "B"]: A is decoded as the IV and B as the
            // ciphertext. Data with no ']' or with more than one gives the
            // IllegalArgumentException.
            List<String> parts = new Regex("]").split(data, 0);
            if (parts.size() != 2) {
                throw new IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.");
            }
            String iv = parts.get(0);
            data = parts.get(1);
            this.cipher.init(2, key, new IvParameterSpec(Base64.decode(iv, 0)));
        } else {
            this.cipher.init(2, key);
        }
        byte[] bArrDecode = Base64.decode(data, 0);
        byte[] bArrDoFinal = this.cipher.doFinal(bArrDecode);
        Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "decodedData");
        return new String(bArrDoFinal, Charsets.UTF_8);
    }

    public final String encrypt(String data, Key key, boolean withIv) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            // Mode 1 is ENCRYPT_MODE. getIV is read only after this init, so the prefix holds the
            // IV this init set up.
            this.cipher.init(1, key);
            String prefix = withIv ? Base64.encodeToString(this.cipher.getIV(), 0) + "]" : "";
            Cipher cipher = this.cipher;
            // decrypt must use the same Charsets.UTF_8 charset to get the text back.
            byte[] bytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            return prefix + Base64.encodeToString(cipher.doFinal(bytes), 0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. Callers write
        // throw sneakyThrow(...) only so the compiler sees that branch end.
        throw (T) thrown;
    }
}
