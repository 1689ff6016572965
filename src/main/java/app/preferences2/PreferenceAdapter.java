/*
 * Implements PinStorage by forwarding each call to one AbstractAppPreferences setting, whose name
 * often differs from the interface method. Several pairs share a key: storeToken with readSecret
 * (language), setAlias with readValue (legacy language), storeSecret with getDeviceName
 * (notification token), setSessionId with getDeviceId (Adobe app version), and saveSession with
 * getSession (global position version). getAttempts reads the PIN length, and isEnabled reads the
 * forced-token flag, which clear sets to true.
 */
package app.preferences2;

import app.banking.model.StepState;

import kotlin.jvm.internal.Intrinsics;

import pin.storage.PinStorage;

public final class PreferenceAdapter implements PinStorage {
    public final AbstractAppPreferences preference;

    public PreferenceAdapter(AbstractAppPreferences preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        this.preference = preference;
    }

    @Override // pin.storage.PinStorage
    public StepState getSession() {
        return this.preference.getGlobalPositionVersion();
    }

    @Override // pin.storage.PinStorage
    public void storeToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preference.setLanguage(value);
    }

    @Override // pin.storage.PinStorage
    public boolean isEnabled() {
        return this.preference.isTokenForced();
    }

    @Override // pin.storage.PinStorage
    public String readValue(String defaultLanguage) {
        Intrinsics.checkNotNullParameter(defaultLanguage, "defaultLanguage");
        return this.preference.getLegacyLanguage(defaultLanguage);
    }

    @Override // pin.storage.PinStorage
    public String getDeviceId() {
        return this.preference.getAdobeAppVersion();
    }

    @Override // pin.storage.PinStorage
    public int getAttempts() {
        // With AppPreferences this yields 4 when no PIN length is stored.
        return this.preference.getPinLength();
    }

    @Override // pin.storage.PinStorage
    public void setSessionId(String adobeAppVersion) {
        Intrinsics.checkNotNullParameter(adobeAppVersion, "adobeAppVersion");
        this.preference.setAdobeAppVersion(adobeAppVersion);
    }

    @Override // pin.storage.PinStorage
    public String readSecret(String defaultLanguage) {
        Intrinsics.checkNotNullParameter(defaultLanguage, "defaultLanguage");
        return this.preference.getLanguage(defaultLanguage);
    }

    @Override // pin.storage.PinStorage
    public void storeSecret(String secret) {
        // There is no null check here, so a null secret is passed on to setNotificationToken
        // unchanged.
        this.preference.setNotificationToken(secret);
    }

    @Override // pin.storage.PinStorage
    public String getDeviceName() {
        return this.preference.getNotificationToken();
    }

    @Override // pin.storage.PinStorage
    public void clear() {
        // Sets the forced-token flag to true rather than removing any stored value, so with
        // AppPreferences isEnabled returns true afterward.
        this.preference.setTokenForced();
    }

    @Override // pin.storage.PinStorage
    public void setAlias(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.preference.setLegacyLanguage(value);
    }

    @Override // pin.storage.PinStorage
    public void saveSession(StepState versionGP) {
        // Null is rejected here, so the key-removal branch of
        // AppPreferences.setGlobalPositionVersion cannot be reached through this adapter.
        Intrinsics.checkNotNullParameter(versionGP, "versionGP");
        this.preference.setGlobalPositionVersion(versionGP);
    }
}
