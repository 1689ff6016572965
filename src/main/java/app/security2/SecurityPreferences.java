/*
 * Keeps security settings as named entries in encrypted preferences, using the inherited get, put
 * and remove helpers. Fingerprint login, fingerprint dialog and onboarding are boolean flags, the
 * IV and the pin key name are strings, and the IV also has a separate byte form under its own key.
 */
package app.security2;

import app.preferences2.EncryptedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPreferences
extends SecurityPreferencesStore {
    public SecurityPreferences(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    @Override
    public void clearFingerprintLogin() {
        this.remove("FINGERPRINT_LOGIN");
    }

    @Override
    public void clearIv() {
        // Removes only the "IV" string; the "IV_BYTES" entry written by setIvBytes stays.
        this.remove("IV");
    }

    @Override
    public void clearPinKeyName() {
        this.remove("pin_key_name");
    }

    @Override
    public boolean isFingerprintDialogEnabled() {
        // Defaults to true, so the dialog counts as enabled until setFingerprintDialog(false) is
        // stored.
        return this.getBoolean("FINGERPRINT_DIALOG", true);
    }

    @Override
    public boolean isFingerprintLoginEnabled() {
        // Login and onboarding default to false when no value is stored.
        return this.getBoolean("FINGERPRINT_LOGIN", false);
    }

    @Override
    public boolean isOnboardingCompleted() {
        return this.getBoolean("ONBOARDING_COMPLETED", false);
    }

    @Override
    public void setFingerprintDialog(boolean enabled) {
        this.putBoolean("FINGERPRINT_DIALOG", enabled);
    }

    @Override
    public void setFingerprintLogin(boolean enabled) {
        this.putBoolean("FINGERPRINT_LOGIN", enabled);
    }

    @Override
    public void setOnboardingCompleted() {
        // Onboarding can only be set to true; no method in this class clears it.
        this.putBoolean("ONBOARDING_COMPLETED", true);
    }

    @Override
    public String getIv() {
        return this.getString("IV");
    }

    @Override
    public byte[] getIvBytes() {
        return this.getBytes("IV_BYTES");
    }

    @Override
    public String getPinKeyName() {
        return this.getString("pin_key_name");
    }

    @Override
    public void setIv(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.putString("IV", value);
    }

    @Override
    public void setIvBytes(byte[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.putBytes("IV_BYTES", value);
    }

    @Override
    public void setPinKeyName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.putString("pin_key_name", value);
    }
}
