package app.preferences3;

import app.preferences2.PreferenceAccessor;

/**
 * The provisioning values (licence, shared secret, activation number, alias ...) kept in the
 * encrypted store; EncryptedPreferences names the key of each, PreferencesAdapter serves them as a
 * SessionStore.
 */
public abstract class ProvisionPreferencesInterface extends PreferenceAccessor {

    public ProvisionPreferencesInterface(app.preferences2.EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
    }

    public abstract void setClientId(String clientId);

    public abstract void setShared(String shared);

    public abstract void setLicence(String value);

    public abstract void setNotice(String notice);

    public abstract void setAlias(String alias);

    public abstract void setActiveNumber(String activeNumber);

    public abstract void setUserFirstName(String userFirstName);

    public abstract String getClientId();

    public abstract String getShared();

    public abstract String getLicence();

    public abstract String getAlias();

    public abstract String getActiveNumber();

    public abstract String getPinToken();

    public abstract String getPreferenceUser();

    public abstract String getUserFirstName();

    protected void saveValue(String key, String value) {
        putString(key, value);
    }

    protected String loadValue(String key) {
        return getString(key);
    }
}
