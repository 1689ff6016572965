/*
 * Immutable value for a phone number split into country code, prefix and number, with a validated
 * flag and the OTP settings for it. equals, hashCode and toString cover all five fields, while
 * getters exist only for phone and prefix. No field is checked for null.
 */
package app.client.address;

import kotlin.jvm.internal.Intrinsics;

public final class ClientPhone {
    public final String countryCode;
    public final ConfigurationOTP configurationOTP;
    public final String phone;
    public final String prefix;
    public final boolean validated;

    public ClientPhone(boolean validated, String countryCode, String prefix, String phone, ConfigurationOTP configurationOTP) {
        this.validated = validated;
        this.countryCode = countryCode;
        this.prefix = prefix;
        this.phone = phone;
        this.configurationOTP = configurationOTP;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    /**
     * Identity short-cut, then a type check, then validated and the four reference fields through
     * the null-safe Intrinsics.areEqual; a null or a different type gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientPhone) {
                ClientPhone that = (ClientPhone)other;
                if (this.validated == that.validated && Intrinsics.areEqual(this.countryCode, that.countryCode) && Intrinsics.areEqual(this.prefix, that.prefix) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.configurationOTP, that.configurationOTP)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A 31-multiplier fold over validated (1 or 0), countryCode, prefix, phone and
     * configurationOTP, a null counting as 0. For validated true and the rest null the running
     * value goes 1, 31, 961, 29791, 923521, and adding 0 gives 923521.
     */
    public int hashCode() {
        boolean validated = this.validated;
        int result = 0;
        if (validated) {
            result = 1;
        }

        result *= 31;
        String text = this.countryCode;
        int otpHash = 0;
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.prefix;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.phone;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        ConfigurationOTP configurationOTP = this.configurationOTP;
        if (configurationOTP != null) {
            otpHash = configurationOTP.hashCode();
        }

        return result + otpHash;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ClientPhone(validated=");
        builder.append(this.validated).append(", countryCode=");
        builder.append(this.countryCode).append(", prefix=");
        builder.append(this.prefix).append(", phone=");
        builder.append(this.phone).append(", configurationOTP=");
        builder.append(this.configurationOTP).append(")");
        return builder.toString();
    }
}
