/*
 * Immutable value object with user, nActiva, device info, rnd and language, all required non-null
 * by the constructor. equals, hashCode and toString use the constructor order user, nActiva,
 * deviceInfo, rnd, language, which differs from the order in which the fields are declared.
 */
package app.provision3;

import app.base.BaseCallState;

import app.banking.model.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParticularProvisionSecondFactorRequest extends BaseCallState {
    public final DeviceInfo deviceInfo;
    public final String language;
    public final String nActiva;
    public final String rnd;
    public final String user;

    /**
     * Each check runs before any assignment, so a null argument fails construction and no instance
     * holds null.
     */
    public ParticularProvisionSecondFactorRequest(@NotNull String user, @NotNull String nActiva, @NotNull DeviceInfo deviceInfo, @NotNull String rnd, @NotNull String language) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(nActiva, "nActiva");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(rnd, "rnd");
        Intrinsics.checkNotNullParameter(language, "language");
        this.user = user;
        this.nActiva = nActiva;
        this.deviceInfo = deviceInfo;
        this.rnd = rnd;
        this.language = language;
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
    public String getRnd() {
        return this.rnd;
    }

    @NotNull
    public String getUser() {
        return this.user;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true at once; otherwise a different type returns false, and
        // the five fields are compared in order with Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof ParticularProvisionSecondFactorRequest)) {
                return false;
            }
            ParticularProvisionSecondFactorRequest particularProvisionSecondFactorRequest = (ParticularProvisionSecondFactorRequest) other;
            if (!Intrinsics.areEqual(getUser(), particularProvisionSecondFactorRequest.getUser()) || !Intrinsics.areEqual(getNActiva(), particularProvisionSecondFactorRequest.getNActiva()) || !Intrinsics.areEqual(getDeviceInfo(), particularProvisionSecondFactorRequest.getDeviceInfo()) || !Intrinsics.areEqual(getRnd(), particularProvisionSecondFactorRequest.getRnd()) || !Intrinsics.areEqual(getLanguage(), particularProvisionSecondFactorRequest.getLanguage())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String user = getUser();
        // The null guards cannot fire, so each step is the previous total plus the field's hash,
        // multiplied by 31.
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        String nActiva = getNActiva();
        int hashCode2 = (hashCode + (nActiva != null ? nActiva.hashCode() : 0)) * 31;
        DeviceInfo deviceInfo = getDeviceInfo();
        int hashCode3 = (hashCode2 + (deviceInfo != null ? deviceInfo.hashCode() : 0)) * 31;
        String rnd = getRnd();
        int hashCode4 = (hashCode3 + (rnd != null ? rnd.hashCode() : 0)) * 31;
        String language = getLanguage();
        // Example: field hashes u, n, d, r and l give (((u * 31 + n) * 31 + d) * 31 + r) * 31 + l,
        // with int overflow wrapping.
        return hashCode4 + (language != null ? language.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the fields in the same order that equals and hashCode use them.
        return "ParticularProvisionSecondFactorRequest(user=" + getUser() + ", nActiva=" + getNActiva() + ", deviceInfo=" + getDeviceInfo() + ", rnd=" + getRnd() + ", language=" + getLanguage() + ")";
    }
}
