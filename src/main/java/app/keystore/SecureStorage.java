/*
 * Encrypts and decrypts strings with one AES key under the alias MASTER_KEY, fetched through
 * KeystoreHelper. useKeyStore picks the path: true uses getSecretKey and createMasterKey, while
 * false uses getSecretKeyWithPassword and storeMasterKey with a caller password, where null
 * becomes the empty string. ensureMasterKey creates the key when none can be read, and encryptData
 * and decryptData dispatch on the same flag. Every cipher is a fresh AesCipher with
 * AES/CBC/PKCS7Padding and the IV stored in front of the ciphertext.
 */
package app.keystore;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;

public final class SecureStorage {
    public final String deviceId;
    public final KeystoreHelper keyStoreWrapper;
    /**
     * Read by hasMasterKey, ensureMasterKey, encryptData and decryptData to pick between the
     * keystore lookup and the password lookup.
     */
    public final boolean useKeyStore;

    public SecureStorage(String deviceId, boolean useKeyStore, KeystoreHelper keystoreHelper) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(keystoreHelper, "keyStoreWrapper");
        this.deviceId = deviceId;
        this.useKeyStore = useKeyStore;
        this.keyStoreWrapper = keystoreHelper;
    }

    public final void createMasterKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        // This is the only key creation path when useKeyStore is true, and it uses the same
        // MASTER_KEY alias that every lookup here reads.
        this.keyStoreWrapper.createAesKey("MASTER_KEY", false, true, -1, true);
    }

    public final String decryptWithDeviceId(String data, String password) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKey secretKeyWithPassword = this.keyStoreWrapper.getSecretKeyWithPassword("MASTER_KEY", password);
        // When no key comes back for this password, the result is the empty string rather than an
        // exception. Callers therefore can't tell that case apart from decrypting an empty text.
        if (secretKeyWithPassword != null) {
            String strDecrypt = new AesCipher("AES/CBC/PKCS7Padding").decrypt(data, secretKeyWithPassword, true);
            if (strDecrypt != null) {
                return strDecrypt;
            }
        }
        return "";
    }

    public final String decryptWithKeyStore(String data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKey secretKey = this.keyStoreWrapper.getSecretKey("MASTER_KEY");
        return new AesCipher("AES/CBC/PKCS7Padding").decrypt(data, secretKey, true);
    }

    public final String encryptWithDeviceId(String data, String password) {
        SecretKey secretKey = this.keyStoreWrapper.getSecretKeyWithPassword("MASTER_KEY", password);
        return new AesCipher("AES/CBC/PKCS7Padding").encrypt(data, secretKey, true);
    }

    public final String encryptWithKeyStore(String data) {
        SecretKey secretKey = this.keyStoreWrapper.getSecretKey("MASTER_KEY");
        return new AesCipher("AES/CBC/PKCS7Padding").encrypt(data, secretKey, true);
    }

    /** Any failure while reading the key counts as "no key". */
    public final boolean hasMasterKey(String alias) {
        return hasMasterKey(alias, this.deviceId);
    }

    private boolean hasMasterKey(String alias, String password) {
        boolean z;
        // Below API level 19 the key is always reported missing, without calling KeystoreHelper.
        if (Build.VERSION.SDK_INT < 19) {
            return false;
        }
        try {
            if (this.useKeyStore) {
                z = this.keyStoreWrapper.getSecretKey(alias) != null;
            } else {
                // Without the keystore the check unlocks with the given password; the public
                // overload passes deviceId, ensureMasterKey passes its password argument.
                SecretKey secretKeyWithPassword = this.keyStoreWrapper.getSecretKeyWithPassword(alias, password);
                z = secretKeyWithPassword != null;
            }
            return z;
        } catch (Exception unused) {
            return false;
        }
    }

    public final void ensureMasterKey(String password) throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        // A readable key makes this call return without changes, so repeated calls are harmless. A
        // null password is checked as "", the same value later passed to storeMasterKey.
        if (hasMasterKey("MASTER_KEY", password == null ? "" : password)) {
            return;
        }
        if (this.useKeyStore) {
            createMasterKey();
        } else {
            if (password == null) {
                password = "";
            }
            storeMasterKey(password);
        }
    }

    public final String encryptData(String data, String password) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A null password becomes "" here as in decryptData and ensureMasterKey, so a key stored
        // with a null password is found again with null.
        return this.useKeyStore ? encryptWithKeyStore(data) : encryptWithDeviceId(data, password == null ? "" : password);
    }

    public final String decryptData(String data, String password) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Intrinsics.checkNotNullParameter(data, "data");
        if (this.useKeyStore) {
            // The keystore path ignores password entirely.
            return decryptWithKeyStore(data);
        }
        if (password == null) {
            password = "";
        }
        return decryptWithDeviceId(data, password);
    }

    public final void storeMasterKey(String password) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        // Saves under the fixed MASTER_KEY alias, the same one every lookup in this class uses.
        this.keyStoreWrapper.storeSecretKey("MASTER_KEY", password);
    }
}
