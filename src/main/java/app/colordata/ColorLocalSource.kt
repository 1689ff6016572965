package app.colordata

import app.preferences2.EncryptedPreferences

/** Keeps the high-contrast choice in the app's encrypted preferences, off until the user sets it. */
class ColorLocalSource(
    private val encryptedPreferences: EncryptedPreferences
) : ColorDao {

    override fun isContrastEnabled(): Boolean =
        encryptedPreferences.getBoolean(KEY_CONTRAST, false)

    override fun setContrastEnabled(enabled: Boolean) {
        encryptedPreferences.putBoolean(KEY_CONTRAST, enabled)
    }

    private companion object {
        const val KEY_CONTRAST = "contrast_mode_enabled"
    }
}
