/*
 * Stores each app setting under a fixed key in the encrypted store, with one key per nuc for
 * timezone insurance. Getters supply fallbacks when a key is absent: 4 for the PIN length, code 2
 * for the global position version, false for the forced-token flag, and an empty string for the
 * Adobe app version.
 */
package app.preferences2;

import app.banking.model.StepState;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences extends AbstractAppPreferences {
    public AppPreferences(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    @Override // app.preferences2.AbstractAppPreferences
    public int getPinLength() {
        String string = getString("PIN_LENGTH");
        // The length is kept as text, so a stored "6" reads back as 6, a missing key gives 4, and
        // non-numeric text makes parseInt throw NumberFormatException.
        return string != null ? Integer.parseInt(string) : 4;
    }

    @Override // app.preferences2.AbstractAppPreferences
    public String getLanguage(String defaultLanguage) {
        Intrinsics.checkNotNullParameter(defaultLanguage, "defaultLanguage");
        return getString("LANGUAGE_KEY", defaultLanguage);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("LANGUAGE_KEY", value);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public String getLegacyLanguage(String defaultLanguage) {
        Intrinsics.checkNotNullParameter(defaultLanguage, "defaultLanguage");
        // Uses a key separate from LANGUAGE_KEY, so the legacy and current languages are stored
        // and read independently.
        return getString("PreferenceManager.LANGUAGE_KEY", defaultLanguage);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setLegacyLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("PreferenceManager.LANGUAGE_KEY", value);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public StepState getGlobalPositionVersion() {
        // An absent key reads as code 2 before conversion through StepState.fromCode.
        return StepState.Companion.fromCode(getInt("GLOBAL_POSITION_VERSION", 2));
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setGlobalPositionVersion(StepState stepState) {
        StepState version = stepState;
        if (version != null) {
            putInt("GLOBAL_POSITION_VERSION", version.getCode());
        } else {
            // A null version deletes the key, so the next read falls back to code 2.
            remove("GLOBAL_POSITION_VERSION");
        }
    }

    @Override // app.preferences2.AbstractAppPreferences
    public String getAdobeAppVersion() {
        String string = getString("ADOBE_APP_VERSION");
        return string == null ? "" : string;
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setAdobeAppVersion(String adobeAppVersion) {
        Intrinsics.checkNotNullParameter(adobeAppVersion, "adobeAppVersion");
        putString("ADOBE_APP_VERSION", adobeAppVersion);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public boolean isTokenForced() {
        return getBoolean("TOKEN_FORCED", false);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setTokenForced() {
        // Only ever writes true, and no method in this class sets the flag back to false.
        putBoolean("TOKEN_FORCED", true);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setPinLength(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored unparsed, and getPinLength later parses it, so the value must be an integer
        // string.
        putString("PIN_LENGTH", value);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public String getNotificationToken() {
        // Unlike getAdobeAppVersion, an absent token is returned as null rather than replaced.
        return getString("NOTIFICATION_TOKEN");
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setNotificationToken(String token) {
        putString("NOTIFICATION_TOKEN", token);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public String getTimezoneInsurance(String nuc) {
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        // Each nuc gets its own key; for example, nuc "123" reads "TIMEZONE_INSURANCE_123".
        return getString("TIMEZONE_INSURANCE_" + nuc);
    }

    @Override // app.preferences2.AbstractAppPreferences
    public void setTimezoneInsurance(String nuc) {
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        // The nuc is saved as its own value, so after this call getTimezoneInsurance with the same
        // nuc returns that nuc.
        putString("TIMEZONE_INSURANCE_" + nuc, nuc);
    }
}
