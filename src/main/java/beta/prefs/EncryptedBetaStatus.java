/*
 * Stores the beta flag as one boolean under the key BETA_STATUS_ON in an EncryptedPreferences
 * store. enable writes true, isEnabled reads the key with false as its default, and clear removes
 * the key.
 */
package beta.prefs;

import kotlin.jvm.internal.Intrinsics;

import app.preferences2.EncryptedPreferences;

public final class EncryptedBetaStatus implements BetaStatus {
    public final EncryptedPreferences preferences;

    public EncryptedBetaStatus(EncryptedPreferences encryptedPreferences) {
        // A null store is rejected at construction, so the three methods use preferences without
        // their own null checks.
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
        this.preferences = encryptedPreferences;
    }

    @Override
    public void clear() {
        this.preferences.remove("BETA_STATUS_ON");
    }

    @Override
    public boolean isEnabled() {
        return this.preferences.getBoolean("BETA_STATUS_ON", false);
    }

    @Override
    public void enable() {
        this.preferences.putBoolean("BETA_STATUS_ON", true);
    }
}
