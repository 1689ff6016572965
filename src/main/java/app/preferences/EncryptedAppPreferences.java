/*
 * Implements the preference accessors by mapping each one to a fixed key through the base
 * getString, putString and remove. The PIN token and client id can be read and written. Aviso and
 * first name are only written here.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import app.preferences2.EncryptedPreferences;

public final class EncryptedAppPreferences extends AppPreferences {
    public EncryptedAppPreferences(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    @Override
    public void clearPin() {
        // Removes only the PIN_TOKEN key; the client id and the other keys stay.
        super.remove("PIN_TOKEN");
    }

    @Override
    public String getClientId() {
        return super.getString("CLIENT_ID");
    }

    @Override
    public String getPinToken() {
        return super.getString("PIN_TOKEN");
    }

    @Override
    public void setClientId(String clientId) {
        super.putString("CLIENT_ID", clientId);
    }

    @Override
    public void setAviso(String value) {
        // Only setAviso rejects null; the other setters pass their value straight to putString.
        Intrinsics.checkNotNullParameter(value, "value");
        super.putString("AVISO", value);
    }

    @Override
    public void setPinToken(String token) {
        super.putString("PIN_TOKEN", token);
    }

    @Override
    public void setUserFirstName(String userFirstName) {
        super.putString("USER_FIRST_NAME", userFirstName);
    }
}
