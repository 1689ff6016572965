/*
 * Declares the typed settings a concrete preferences class must provide, built on the key-value
 * helpers inherited from PreferenceAccessor over an EncryptedPreferences store. AppPreferences
 * implements each one. A String argument to a getter is either a fallback value or, for
 * getTimezoneInsurance, a suffix for the stored key.
 */
package app.preferences2;

import app.banking.model.StepState;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAppPreferences extends PreferenceAccessor {
    public abstract String getAdobeAppVersion();

    public abstract StepState getGlobalPositionVersion();

    public abstract String getLanguage(String str);

    public abstract String getLegacyLanguage(String str);

    public abstract int getPinLength();

    public abstract String getNotificationToken();

    public abstract String getTimezoneInsurance(String str);

    public abstract boolean isTokenForced();

    public abstract void setAdobeAppVersion(String str);

    public abstract void setGlobalPositionVersion(StepState stepState);

    public abstract void setLanguage(String str);

    public abstract void setLegacyLanguage(String str);

    public abstract void setNotificationToken(String str);

    public abstract void setPinLength(String str);

    public abstract void setTimezoneInsurance(String str);

    public abstract void setTokenForced();

    public AbstractAppPreferences(EncryptedPreferences encryptedPreferences) {
        // The store is handed up before the null check below, so a null argument is first rejected
        // by PreferenceAccessor's own check.
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }
}
