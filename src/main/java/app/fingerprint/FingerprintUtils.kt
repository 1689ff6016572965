package app.fingerprint

import java.security.KeyStore

/**
 * The Android key store entry that keeps the PIN for fingerprint login ("pin_key_name", the alias
 * CreatePinKey generates and DeletePinKey removes).
 *
 * [init] loads the key store, which must happen before any alias is looked up, and starts over
 * without a stored PIN key: it is how the login screen forgets a saved PIN (InitFingerprint). It
 * throws the key store's own exceptions (NoSuchAlgorithmException, CertificateException,
 * IOException, KeyStoreException), which InitFingerprint passes on.
 */
class FingerprintUtils(private val keyStore: KeyStore) {

    fun init() {
        keyStore.load(null)
        if (keyStore.containsAlias(PIN_KEY_NAME)) {
            keyStore.deleteEntry(PIN_KEY_NAME)
        }
    }

    /**
     * Fingerprint login switched off: the stored PIN key goes. A key store that cannot be read
     * has nothing to clear, so its errors are ignored here.
     */
    fun clearFingerprint() {
        try {
            init()
        } catch (e: Exception) {
            // nothing stored, nothing to clear
        }
    }

    companion object {
        const val PIN_KEY_NAME = "pin_key_name"
    }
}
