/*
 * Holds the seven values of a provisioning init request: PIN, alias, device info, language,
 * nActiva, rnd and a list of suspicious library names. Equality, hashing and the text form are
 * derived from all seven, in that order.
 */
package app.provision2;

import java.util.List;

import app.banking.model.DeviceInfo;
import app.base.BaseProvisionInitRequest;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseProvisionInitRequest extends BaseProvisionInitRequest {
    /**
     * Set from the constructor parameter PIN, and the text form labels it PIN rather than pin.
     */
    public final String pin;
    public final String alias;
    public final DeviceInfo deviceInfo;
    public final String language;
    public final String nActiva;
    public final String rnd;
    /**
     * The only field that may be null, since the constructor checks the other six but not this
     * list. The list is stored as given, so later changes by its owner alter equality and the
     * hash.
     */
    public final List<String> suspiciousLibraries;

    public String getPin() {
        return this.pin;
    }

    public String getAlias() {
        return this.alias;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getNActiva() {
        return this.nActiva;
    }

    public String getRnd() {
        return this.rnd;
    }

    public List<String> getSuspiciousLibraries() {
        return this.suspiciousLibraries;
    }

    public EnterpriseProvisionInitRequest(String PIN, String alias, DeviceInfo deviceInfo, String language, String nActiva, String rnd, List<String> suspiciousLibraries) {
        // PIN is checked first. A null in any of the first six arguments throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(PIN, "PIN");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(nActiva, "nActiva");
        Intrinsics.checkNotNullParameter(rnd, "rnd");
        this.pin = PIN;
        this.alias = alias;
        this.deviceInfo = deviceInfo;
        this.language = language;
        this.nActiva = nActiva;
        this.rnd = rnd;
        this.suspiciousLibraries = suspiciousLibraries;
    }

    @Override
    public String toString() {
        return "EnterpriseProvisionInitRequest(PIN=" + this.getPin() + ", alias=" + this.getAlias() + ", deviceInfo=" + this.getDeviceInfo() + ", language=" + this.getLanguage() + ", nActiva=" + this.getNActiva() + ", rnd=" + this.getRnd() + ", suspiciousLibraries=" + this.getSuspiciousLibraries() + ")";
    }

    @Override
    public int hashCode() {
        String value = this.getPin();
        // Same 31-multiplier fold as the other requests, over seven fields. A null list adds 0
        // while an empty List hashes to 1, so two requests that differ only in null versus empty
        // list hash differently.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.getAlias();
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        DeviceInfo info = this.getDeviceInfo();
        result = (result + (info != null ? info.hashCode() : 0)) * 31;
        value = this.getLanguage();
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.getNActiva();
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.getRnd();
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List<String> libraries = this.getSuspiciousLibraries();
        return result + (libraries != null ? libraries.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnterpriseProvisionInitRequest) {
                EnterpriseProvisionInitRequest request = (EnterpriseProvisionInitRequest)other;
                // A null list equals only a null list here, so an empty list and null compare
                // unequal.
                if (Intrinsics.areEqual(this.getPin(), request.getPin()) && Intrinsics.areEqual(this.getAlias(), request.getAlias()) && Intrinsics.areEqual(this.getDeviceInfo(), request.getDeviceInfo()) && Intrinsics.areEqual(this.getLanguage(), request.getLanguage()) && Intrinsics.areEqual(this.getNActiva(), request.getNActiva()) && Intrinsics.areEqual(this.getRnd(), request.getRnd()) && Intrinsics.areEqual(this.getSuspiciousLibraries(), request.getSuspiciousLibraries())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
