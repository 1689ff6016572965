/*
 * Immutable value holding an email, whether it is validated, and the OTP settings that go with it.
 * equals, hashCode and toString cover all three fields. No field is checked for null; two nulls
 * compare equal and a null hashes to zero.
 */
package app.client.address;

import kotlin.jvm.internal.Intrinsics;

public final class ClientEmail {
    public final ConfigurationOTP configurationOTP;
    public final String email;
    public final boolean validated;

    public ClientEmail(boolean validated, String email, ConfigurationOTP configurationOTP) {
        this.validated = validated;
        this.email = email;
        this.configurationOTP = configurationOTP;
    }

    public final ConfigurationOTP getConfigurationOTP() {
        return this.configurationOTP;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    /**
     * The same reference returns true at once. Otherwise the other object must be a ClientEmail
     * whose fields match, compared null-safely by Intrinsics.areEqual, so a null argument gives
     * false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientEmail) {
                ClientEmail that = (ClientEmail)other;
                if (this.validated == that.validated && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.configurationOTP, that.configurationOTP)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds validated (1 or 0), email and configurationOTP with multiplier 31, a null counting as
     * 0. For example, validated true with both others null gives 1*31 = 31, then 31*31 = 961, plus
     * 0 = 961.
     */
    public int hashCode() {
        int emailHash = 0;
        boolean validated = this.validated;
        int validatedHash = 0;
        if (validated) {
            validatedHash = 1;
        }

        int result = validatedHash * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }

        result = (result + emailHash) * 31;
        ConfigurationOTP configurationOTP = this.configurationOTP;
        int otpHash;
        if (configurationOTP != null) {
            otpHash = configurationOTP.hashCode();
        } else {
            otpHash = 0;
        }

        return result + otpHash;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ClientEmail(validated=");
        builder.append(this.validated).append(", email=");
        builder.append(this.email).append(", configurationOTP=");
        builder.append(this.configurationOTP).append(")");
        return builder.toString();
    }
}
