/*
 * Immutable pair of an OTP code length and a numberCode flag, used by ClientEmail and ClientPhone,
 * with value equality over both fields.
 */
package app.client.address;

public final class ConfigurationOTP {
    public final boolean numberCode;
    public final int lengthCode;

    public ConfigurationOTP(int lengthCode, boolean numberCode) {
        this.lengthCode = lengthCode;
        this.numberCode = numberCode;
    }

    public final int getLengthCode() {
        return this.lengthCode;
    }

    public final boolean isNumberCode() {
        return this.numberCode;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigurationOTP) {
                ConfigurationOTP that = (ConfigurationOTP)other;
                if (this.lengthCode == that.lengthCode && this.numberCode == that.numberCode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * lengthCode times 31, plus 1 when numberCode is true and 0 otherwise; length 6 with
     * numberCode true gives 6*31 + 1 = 187. Both fields feed the result, so equal objects hash
     * equally.
     */
    public int hashCode() {
        int result = this.lengthCode * 31;
        boolean numberCode = this.numberCode;
        int numberCodeHash = 0;
        if (numberCode) {
            numberCodeHash = 1;
        }

        return result + numberCodeHash;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ConfigurationOTP(lengthCode=");
        builder.append(this.lengthCode).append(", numberCode=");
        builder.append(this.numberCode).append(")");
        return builder.toString();
    }
}
