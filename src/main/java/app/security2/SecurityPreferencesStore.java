/*
 * Declares the contract for security settings kept in encrypted preferences. The fingerprint-login
 * flag, the IV and the pin key name can be cleared, read and written. The fingerprint-dialog flag
 * and the IV bytes can be read and written, and onboarding has a one-way set.
 */
package app.security2;

import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;

import kotlin.jvm.internal.Intrinsics;

public abstract class SecurityPreferencesStore
extends PreferenceAccessor {
    /**
     * super runs before the null check, so a null argument reaches PreferenceAccessor first.
     */
    public SecurityPreferencesStore(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    public abstract void clearFingerprintLogin();

    public abstract void clearIv();

    public abstract void clearPinKeyName();

    public abstract boolean isFingerprintDialogEnabled();

    public abstract boolean isFingerprintLoginEnabled();

    public abstract boolean isOnboardingCompleted();

    public abstract void setFingerprintDialog(boolean enabled);

    public abstract void setFingerprintLogin(boolean enabled);

    public abstract void setOnboardingCompleted();

    public abstract String getIv();

    public abstract byte[] getIvBytes();

    public abstract String getPinKeyName();

    public abstract void setIv(String value);

    public abstract void setIvBytes(byte[] value);

    public abstract void setPinKeyName(String value);
}
