package app.fingerprint

import app.biometric.ClearIvPreference
import app.biometric.ResetFlagPreferences
import java.security.KeyStore
import usecases.UseCase3.UseCaseEmpty

/**
 * The Android key store entry that keeps the PIN for fingerprint login ("pin_key_name", the alias
 * CreatePinKey generates and DeletePinKey removes), and the preferences that go with it (the IV
 * and the key name).
 *
 * [init] loads the key store, which must happen before any alias is looked up, and starts over
 * without a stored PIN key: it is how the login screen forgets a saved PIN (InitFingerprint). It
 * throws the key store's own exceptions (NoSuchAlgorithmException, CertificateException,
 * IOException, KeyStoreException), which InitFingerprint passes on.
 *
 * The fingerprint module (app.di7) builds it as PinResetCoordinator from the clear-IV and
 * clear-key-name use cases, the same pair DeletePinKey gets, so a reset leaves no IV or key name
 * behind for a key that no longer exists. The key store is the Android one, opened on first use.
 */
class FingerprintUtils(
    private val clearIv: ClearIvPreference?,
    private val clearKeyName: ResetFlagPreferences?,
    keyStore: KeyStore? = null
) {
    constructor(keyStore: KeyStore) : this(null, null, keyStore)

    private val keyStore: KeyStore by lazy { keyStore ?: KeyStore.getInstance(ANDROID_KEY_STORE) }

    fun init() {
        keyStore.load(null)
        if (keyStore.containsAlias(PIN_KEY_NAME)) {
            keyStore.deleteEntry(PIN_KEY_NAME)
        }
        // The IV step first, then the key-name step, as DeletePinKey does.
        clearIv?.invoke(UseCaseEmpty())
        clearKeyName?.invoke(UseCaseEmpty())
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
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
