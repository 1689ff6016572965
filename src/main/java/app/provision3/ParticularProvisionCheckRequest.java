/*
 * Immutable value object carrying device info, language, user and the nActiva, rnd and smsOtpValor
 * strings. The constructor rejects null for every argument. equals, hashCode and toString all use
 * the six fields in the order deviceInfo, language, nActiva, rnd, smsOtpValor, user.
 */
package app.provision3;

import app.base.BaseProvisionRequest;

import app.banking.model.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParticularProvisionCheckRequest extends BaseProvisionRequest {
    public final DeviceInfo deviceInfo;
    public final String language;
    public final String nActiva;
    public final String rnd;
    public final String smsOtpValor;
    public final String user;

    /**
     * Each checkNotNullParameter throws on a null argument before any field is set, so an instance
     * never holds null.
     */
    public ParticularProvisionCheckRequest(@NotNull DeviceInfo deviceInfo, @NotNull String language, @NotNull String nActiva, @NotNull String rnd, @NotNull String smsOtpValor, @NotNull String user) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(nActiva, "nActiva");
        Intrinsics.checkNotNullParameter(rnd, "rnd");
        Intrinsics.checkNotNullParameter(smsOtpValor, "smsOtpValor");
        Intrinsics.checkNotNullParameter(user, "user");
        this.deviceInfo = deviceInfo;
        this.language = language;
        this.nActiva = nActiva;
        this.rnd = rnd;
        this.smsOtpValor = smsOtpValor;
        this.user = user;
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
    public String getSmsOtpValor() {
        return this.smsOtpValor;
    }

    @NotNull
    public String getUser() {
        return this.user;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns true early; otherwise another type gives false, and the
        // fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        if (this != other) {
            if (!(other instanceof ParticularProvisionCheckRequest)) {
                return false;
            }
            ParticularProvisionCheckRequest particularProvisionCheckRequest = (ParticularProvisionCheckRequest) other;
            // All six fields must match, and deviceInfo is compared by DeviceInfo's own equals.
            if (!Intrinsics.areEqual(getDeviceInfo(), particularProvisionCheckRequest.getDeviceInfo()) || !Intrinsics.areEqual(getLanguage(), particularProvisionCheckRequest.getLanguage()) || !Intrinsics.areEqual(getNActiva(), particularProvisionCheckRequest.getNActiva()) || !Intrinsics.areEqual(getRnd(), particularProvisionCheckRequest.getRnd()) || !Intrinsics.areEqual(getSmsOtpValor(), particularProvisionCheckRequest.getSmsOtpValor()) || !Intrinsics.areEqual(getUser(), particularProvisionCheckRequest.getUser())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        DeviceInfo deviceInfo = getDeviceInfo();
        // The null branches cannot apply because the constructor forbids null, so each term is the
        // field's own hashCode.
        int hashCode = (deviceInfo != null ? deviceInfo.hashCode() : 0) * 31;
        String language = getLanguage();
        int hashCode2 = (hashCode + (language != null ? language.hashCode() : 0)) * 31;
        String nActiva = getNActiva();
        int hashCode3 = (hashCode2 + (nActiva != null ? nActiva.hashCode() : 0)) * 31;
        String rnd = getRnd();
        int hashCode4 = (hashCode3 + (rnd != null ? rnd.hashCode() : 0)) * 31;
        String smsOtpValor = getSmsOtpValor();
        int hashCode5 = (hashCode4 + (smsOtpValor != null ? smsOtpValor.hashCode() : 0)) * 31;
        String user = getUser();
        // Worked example: with every field hash equal to 1, the running sums are 32, 993, 30784
        // and 954305, and the result is 954305 * 31 + 1 = 29583456; larger values wrap on int
        // overflow.
        return hashCode5 + (user != null ? user.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field in the same order that equals compares them.
        return "ParticularProvisionCheckRequest(deviceInfo=" + getDeviceInfo() + ", language=" + getLanguage() + ", nActiva=" + getNActiva() + ", rnd=" + getRnd() + ", smsOtpValor=" + getSmsOtpValor() + ", user=" + getUser() + ")";
    }
}
