/*
 * Wraps two key stores. The platform AndroidKeyStore is where createAesKey generates AES keys and
 * getSecretKey reads them by alias. A default-type key store, kept as a file in the app's files
 * directory, is where storeSecretKey saves freshly generated AES keys under a password and
 * getSecretKeyWithPassword reads them back. Both stores are loaded once, when the object is
 * constructed, and storeSecretKey rewrites the file on every call.
 */
package app.keystore

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.File
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class KeystoreHelper(context: Context, defaultKeyStoreName: String) {

    /**
     * Opened during construction, so any failure to open the provider is thrown from the
     * constructor.
     */
    private val androidKeyStore: KeyStore = loadAndroidKeyStore()

    private val keyStoreFile: File =
        File(context.filesDir, defaultKeyStoreName)

    /**
     * Must stay declared after keyStoreFile, because property initializers run in declaration
     * order and loadKeyStoreFile reads keyStoreFile.
     */
    private val keyStore = loadKeyStoreFile()

    /**
     * Loads and returns keystore.
     */
    private fun loadAndroidKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore takes no input stream, so load(null) only initializes it.
        keyStore.load(null)
        return keyStore
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun createAesKey(
        alias: String,
        userAuthenticationRequired: Boolean = false,
        invalidatedByBiometricEnrollment: Boolean = true,
        userAuthenticationValidityDurationSeconds: Int = -1,
        userAuthenticationValidWhileOnBody: Boolean = true
    ): SecretKey {
        // Naming the "AndroidKeyStore" provider makes the generated key live in the platform store
        // under alias, which is where getSecretKey looks it up.
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
        )
        // The key is limited to encrypt and decrypt with CBC and PKCS7 padding, so ciphers set up
        // with another mode or padding are refused.
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(userAuthenticationRequired)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationValidityDurationSeconds(userAuthenticationValidityDurationSeconds)

        // These two setters exist only from API 24, so on API 23 the matching arguments have no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            builder.setUserAuthenticationValidWhileOnBody(userAuthenticationValidWhileOnBody)
        }

        keyGenerator.init(builder.build())

        return keyGenerator.generateKey()
    }

    private fun loadKeyStoreFile(): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // With no file yet, an empty store is started, and the first storeSecretKey call creates
        // the file.
        if (!keyStoreFile.exists()) {
            keyStore.load(null)
        } else {
            // Loaded with a null password, so the store's integrity is not checked on load.
            keyStoreFile.inputStream().use { keyStore.load(it, null) }
        }
        return keyStore
    }

    fun storeSecretKey(alias: String, password: String) {
        // The key is generated in memory by the default provider, not inside AndroidKeyStore.
        val secretKey = generateAesKey()
        val secretKeyEntry = KeyStore.SecretKeyEntry(secretKey)
        keyStore.setEntry(
            alias,
            secretKeyEntry,
            KeyStore.PasswordProtection(password.toCharArray())
        )
        // The whole store is written again with this call's password, so the file's store password
        // is the one passed to the latest call.
        keyStoreFile.outputStream().use { keyStore.store(it, password.toCharArray()) }
    }

    private fun generateAesKey(): SecretKey {
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        return keyGenerator.generateKey()
    }

    fun getSecretKey(alias: String): SecretKey? {
        // Returns null when no entry exists for alias.
        return androidKeyStore.getKey(alias, null) as SecretKey?
    }

    fun getSecretKeyWithPassword(alias: String, keyPassword: String): SecretKey? {
        return try {
            keyStore.getKey(alias, keyPassword.toCharArray()) as SecretKey?
        } catch (e: UnrecoverableKeyException) {
            null
        }
    }
}
