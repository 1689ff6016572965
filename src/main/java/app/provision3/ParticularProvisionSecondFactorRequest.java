package app.provision3;

import app.base.BaseCallState;

import app.banking.model.DeviceInfo;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A value object over five fields, compared, hashed and printed in constructor order.
 */
public final class ParticularProvisionSecondFactorRequest extends BaseCallState {
    public final DeviceInfo deviceInfo;
    public final String language;
    public final String nActiva;
    public final String rnd;
    public final String user;

    /**
     * The argument order is user, nActiva, deviceInfo, rnd, language. It differs from the field
     * declaration order.
     */
    public ParticularProvisionSecondFactorRequest(@NotNull String user, @NotNull String nActiva, @NotNull DeviceInfo deviceInfo, @NotNull String rnd, @NotNull String language) {
        j_2.e(user, "user");
        j_2.e(nActiva, "nActiva");
        j_2.e(deviceInfo, "deviceInfo");
        j_2.e(rnd, "rnd");
        j_2.e(language, "language");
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
        if (this != other) {
            if (!(other instanceof ParticularProvisionSecondFactorRequest)) {
                return false;
            }
            ParticularProvisionSecondFactorRequest particularProvisionSecondFactorRequest = (ParticularProvisionSecondFactorRequest) other;
            // The same instance is equal. Otherwise the type and all five fields must match.
            if (!j_2.a(getUser(), particularProvisionSecondFactorRequest.getUser()) || !j_2.a(getNActiva(), particularProvisionSecondFactorRequest.getNActiva()) || !j_2.a(getDeviceInfo(), particularProvisionSecondFactorRequest.getDeviceInfo()) || !j_2.a(getRnd(), particularProvisionSecondFactorRequest.getRnd()) || !j_2.a(getLanguage(), particularProvisionSecondFactorRequest.getLanguage())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String user = getUser();
        // Fields fold in with factor 31, starting from user. A null field counts as 0.
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        String nActiva = getNActiva();
        int hashCode2 = (hashCode + (nActiva != null ? nActiva.hashCode() : 0)) * 31;
        DeviceInfo deviceInfo = getDeviceInfo();
        int hashCode3 = (hashCode2 + (deviceInfo != null ? deviceInfo.hashCode() : 0)) * 31;
        String rnd = getRnd();
        int hashCode4 = (hashCode3 + (rnd != null ? rnd.hashCode() : 0)) * 31;
        String language = getLanguage();
        return hashCode4 + (language != null ? language.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Every field value is printed, rnd included.
        return "ParticularProvisionSecondFactorRequest(user=" + getUser() + ", nActiva=" + getNActiva() + ", deviceInfo=" + getDeviceInfo() + ", rnd=" + getRnd() + ", language=" + getLanguage() + ")";
    }
}
