/*
 * Declares typed accessors for the PIN token, client id, aviso and user first name on top of
 * PreferenceAccessor. They are backed by the EncryptedPreferences passed to the base constructor.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import app.preferences2.EncryptedPreferences;
import app.preferences2.PreferenceAccessor;

public abstract class AppPreferences extends PreferenceAccessor {
    public abstract void clearPin();

    public abstract String getClientId();

    public abstract String getPinToken();

    public abstract void setAviso(String str);

    public abstract void setClientId(String str);

    public abstract void setPinToken(String str);

    public abstract void setUserFirstName(String str);

    public AppPreferences(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        // This null check runs after super, so the base constructor receives the value before it
        // is checked.
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }
}
