/*
 * Holds the five values of a second-factor provisioning request: user, nActiva, device info, rnd
 * and language, all required to be non-null. Equality, hashing and the text form are derived from
 * the five fields in declaration order.
 */
package app.provision2;

import app.banking.model.DeviceInfo;
import app.base.BaseCallState;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseProvisionSecondFactorRequest extends BaseCallState {
    public final String user;
    public final String nActiva;
    public final DeviceInfo deviceInfo;
    public final String rnd;
    public final String language;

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

    public String getUser() {
        return this.user;
    }

    /**
     * The parameter order is user, nActiva, deviceInfo, rnd, language, unlike the check request,
     * which starts with deviceInfo. Four of the parameters are Strings, so positional callers must
     * keep this order.
     */
    public EnterpriseProvisionSecondFactorRequest(String user, String nActiva, DeviceInfo deviceInfo, String rnd, String language) {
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

    @Override
    public String toString() {
        return "EnterpriseProvisionSecondFactorRequest(user=" + this.getUser() + ", nActiva=" + this.getNActiva() + ", deviceInfo=" + this.getDeviceInfo() + ", rnd=" + this.getRnd() + ", language=" + this.getLanguage() + ")";
    }

    @Override
    public int hashCode() {
        String value = this.getUser();
        // Fold over five fields: user*31^4 + nActiva*31^3 + deviceInfo*31^2 + rnd*31 + language,
        // in int arithmetic that wraps. Field order matters, so swapping two string values changes
        // the hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.getNActiva();
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        DeviceInfo info = this.getDeviceInfo();
        result = (result + (info != null ? info.hashCode() : 0)) * 31;
        value = this.getRnd();
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.getLanguage();
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnterpriseProvisionSecondFactorRequest) {
                EnterpriseProvisionSecondFactorRequest request = (EnterpriseProvisionSecondFactorRequest)other;
                // Fields are compared in declaration order with null-tolerant equality. Any other
                // type, including another request class with the same shared fields, is unequal.
                if (Intrinsics.areEqual(this.getUser(), request.getUser()) && Intrinsics.areEqual(this.getNActiva(), request.getNActiva()) && Intrinsics.areEqual(this.getDeviceInfo(), request.getDeviceInfo()) && Intrinsics.areEqual(this.getRnd(), request.getRnd()) && Intrinsics.areEqual(this.getLanguage(), request.getLanguage())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
