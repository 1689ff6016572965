/*
 * Stores provisioning strings through the inherited saveValue and loadValue, keeping each property
 * under a fixed key.
 */
package app.preferences3;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPreferences extends ProvisionPreferencesInterface {

    /**
     * The store is passed to the superclass first, as Java requires, so the null check runs only
     * after super has already received it.
     */
    public EncryptedPreferences(app.preferences2.EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    /**
     * The setter and getter of one property must use the same key string; changing a key here
     * leaves values saved under the old key unreachable through these methods.
     */
    @Override
    public void setClientId(String clientId) {
        saveValue("CLIENT_ID", clientId);
    }

    @Override
    public void setShared(String shared) {
        saveValue("SHARED", shared);
    }

    /**
     * Only this setter rejects null; the others pass their value to saveValue unchecked.
     */
    @Override
    public void setLicence(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        saveValue("NLICENCIA", value);
    }

    @Override
    public void setNotice(String notice) {
        saveValue("AVISO", notice);
    }

    @Override
    public void setAlias(String alias) {
        saveValue("ALIAS", alias);
    }

    @Override
    public void setActiveNumber(String activeNumber) {
        saveValue("NACTIVA", activeNumber);
    }

    @Override
    public void setUserFirstName(String userFirstName) {
        saveValue("USER_FIRST_NAME", userFirstName);
    }

    @Override
    public String getClientId() {
        return loadValue("CLIENT_ID");
    }

    @Override
    public String getShared() {
        return loadValue("SHARED");
    }

    @Override
    public String getLicence() {
        return loadValue("NLICENCIA");
    }

    @Override
    public String getAlias() {
        return loadValue("ALIAS");
    }

    @Override
    public String getActiveNumber() {
        return loadValue("NACTIVA");
    }

    /**
     * This getter and getPreferenceUser read keys that no setter in this class writes.
     */
    @Override
    public String getPinToken() {
        return loadValue("PIN_TOKEN");
    }

    @Override
    public String getPreferenceUser() {
        return loadValue("PREFERENCE_USER");
    }

    @Override
    public String getUserFirstName() {
        return loadValue("USER_FIRST_NAME");
    }
}
