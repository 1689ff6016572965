/*
 * Stores one on/off flag in encrypted preferences under the key "isTalreLorLandingShowed". Reading
 * returns false until the flag is first written, and both methods must keep using the same key.
 */
package app.receipt;

import kotlin.jvm.internal.Intrinsics;

import app.preferences2.EncryptedPreferences;

import datasource.PreferenceToggle;

public final class TalreLorLandingPrefs implements PreferenceToggle {
    public final EncryptedPreferences preferences;

    @Override
    public void setEnabled(boolean z) {
        this.preferences.putBoolean("isTalreLorLandingShowed", z);
    }

    @Override
    public boolean isEnabled() {
        return this.preferences.getBoolean("isTalreLorLandingShowed", false);
    }

    public TalreLorLandingPrefs(EncryptedPreferences encryptedPreferences) {
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
        this.preferences = encryptedPreferences;
    }
}
