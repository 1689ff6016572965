/*
 * Immutable value object holding a PIN, alias, device info, language, the nActiva and rnd strings,
 * and an optional list of suspicious library names. Every argument except the list is checked
 * non-null. equals, hashCode and toString follow the constructor order pin, alias, deviceInfo,
 * language, nActiva, rnd, suspiciousLibraries, not the order in which the fields are declared.
 */
package app.provision3;

import app.base.BaseProvisionInitRequest;

import app.banking.model.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParticularProvisionInitRequest extends BaseProvisionInitRequest {
    public final String alias;
    public final DeviceInfo deviceInfo;
    public final String language;
    public final String nActiva;
    public final String pin;
    public final String rnd;
    public final List<String> suspiciousLibraries;

    /**
     * The PIN parameter is stored in pin; list is not checked, so suspiciousLibraries is the only
     * field that may be null.
     */
    public ParticularProvisionInitRequest(@NotNull String PIN, @NotNull String alias, @NotNull DeviceInfo deviceInfo, @NotNull String language, @NotNull String nActiva, @NotNull String rnd, @Nullable List<String> list) {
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
        this.suspiciousLibraries = list;
    }

    @NotNull
    public String getAlias() {
        return this.alias;
    }

    @NotNull
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    @NotNull
    public String getLanguage() {
        return this.language;
    }

    @NotNull
    public String getNActiva() {
        return this.nActiva;
    }

    @NotNull
    public String getPin() {
        return this.pin;
    }

    @NotNull
    public String getRnd() {
        return this.rnd;
    }

    @Nullable
    public List<String> getSuspiciousLibraries() {
        return this.suspiciousLibraries;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Returns true for the same instance. Otherwise the type must match and all seven fields
        // must be equal by Intrinsics.areEqual, so a null list equals only another null list and
        // never an empty one.
        if (this != other) {
            if (!(other instanceof ParticularProvisionInitRequest)) {
                return false;
            }
            ParticularProvisionInitRequest particularProvisionInitRequest = (ParticularProvisionInitRequest) other;
            if (!Intrinsics.areEqual(getPin(), particularProvisionInitRequest.getPin()) || !Intrinsics.areEqual(getAlias(), particularProvisionInitRequest.getAlias()) || !Intrinsics.areEqual(getDeviceInfo(), particularProvisionInitRequest.getDeviceInfo()) || !Intrinsics.areEqual(getLanguage(), particularProvisionInitRequest.getLanguage()) || !Intrinsics.areEqual(getNActiva(), particularProvisionInitRequest.getNActiva()) || !Intrinsics.areEqual(getRnd(), particularProvisionInitRequest.getRnd()) || !Intrinsics.areEqual(getSuspiciousLibraries(), particularProvisionInitRequest.getSuspiciousLibraries())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String pin = getPin();
        // Fields guaranteed non-null never take the 0 branch; each step multiplies the running
        // total by 31 before the next hash is added.
        int hashCode = (pin != null ? pin.hashCode() : 0) * 31;
        String alias = getAlias();
        int hashCode2 = (hashCode + (alias != null ? alias.hashCode() : 0)) * 31;
        DeviceInfo deviceInfo = getDeviceInfo();
        int hashCode3 = (hashCode2 + (deviceInfo != null ? deviceInfo.hashCode() : 0)) * 31;
        String language = getLanguage();
        int hashCode4 = (hashCode3 + (language != null ? language.hashCode() : 0)) * 31;
        String nActiva = getNActiva();
        int hashCode5 = (hashCode4 + (nActiva != null ? nActiva.hashCode() : 0)) * 31;
        String rnd = getRnd();
        int hashCode6 = (hashCode5 + (rnd != null ? rnd.hashCode() : 0)) * 31;
        List<String> suspiciousLibraries = getSuspiciousLibraries();
        // A null list adds 0 while an empty list adds 1, the hash List gives to no elements, so
        // the two also hash differently.
        return hashCode6 + (suspiciousLibraries != null ? suspiciousLibraries.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The pin value is printed under the label PIN, matching the constructor parameter name.
        return "ParticularProvisionInitRequest(PIN=" + getPin() + ", alias=" + getAlias() + ", deviceInfo=" + getDeviceInfo() + ", language=" + getLanguage() + ", nActiva=" + getNActiva() + ", rnd=" + getRnd() + ", suspiciousLibraries=" + getSuspiciousLibraries() + ")";
    }
}
