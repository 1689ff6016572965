/*
 * Implements SessionStore on top of the provisioning preferences by routing each session property
 * to one preference slot. Refresh token and language read back from the slot they write; the
 * getters of the other properties read other slots.
 */
package app.preferences3;

import kotlin.jvm.internal.Intrinsics;

import session.store.SessionStore;

/**
 * Adaptador de las preferencias para SessionStore
 */

public final class PreferencesAdapter implements SessionStore {
    public final ProvisionPreferencesInterface provisionPreferences;

    public PreferencesAdapter(ProvisionPreferencesInterface provisionPreferencesInterface) {
        Intrinsics.checkNotNullParameter(provisionPreferencesInterface, "provisionPreferencesInterface");
        this.provisionPreferences = provisionPreferencesInterface;
    }

    /**
     * Slot pairs to keep in mind when editing: the session id setter feeds getAccessToken, the
     * user name setter feeds getSessionId, this setter feeds getUserName, and the phone setter
     * feeds getEmail.
     */
    @Override
    public void setAccessToken(String value) {
        this.provisionPreferences.setUserFirstName(value);
    }

    @Override
    public void setRefreshToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.provisionPreferences.setLicence(value);
    }

    @Override
    public void setUserName(String value) {
        this.provisionPreferences.setActiveNumber(value);
    }

    @Override
    public void setSessionId(String value) {
        this.provisionPreferences.setShared(value);
    }

    @Override
    public void setLanguage(String value) {
        this.provisionPreferences.setAlias(value);
    }

    @Override
    public void setPhone(String value) {
        this.provisionPreferences.setClientId(value);
    }

    /**
     * The notice slot written here is read by no getter of this adapter, and getPhone reads the
     * preference-user slot, which no setter here writes.
     */
    @Override
    public void setEmail(String value) {
        this.provisionPreferences.setNotice(value);
    }

    @Override
    public String getSessionId() {
        return this.provisionPreferences.getActiveNumber();
    }

    @Override
    public String getRefreshToken() {
        return this.provisionPreferences.getLicence();
    }

    @Override
    public String getUserName() {
        return this.provisionPreferences.getUserFirstName();
    }

    @Override
    public String getAccessToken() {
        return this.provisionPreferences.getShared();
    }

    @Override
    public String getLanguage() {
        return this.provisionPreferences.getAlias();
    }

    @Override
    public String getPhone() {
        return this.provisionPreferences.getPreferenceUser();
    }

    @Override
    public String getEmail() {
        return this.provisionPreferences.getClientId();
    }
}
