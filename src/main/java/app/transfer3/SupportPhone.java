/*
 * Holds a support phone number, a state text and an availability flag as an immutable value. The
 * constructor stores its arguments without null checks, so either string may be null, and the
 * getters return them unchanged. equals, hashCode and toString all use the three fields, so two
 * instances built from equal values behave alike as set members or map keys.
 */
package app.transfer3;

import kotlin.jvm.internal.Intrinsics;

public final class SupportPhone {
    public final boolean available;
    public final String phoneNumber;
    public final String stateText;

    public SupportPhone(String phoneNumber, String stateText, boolean available) {
        this.phoneNumber = phoneNumber;
        this.stateText = stateText;
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getStateText() {
        return this.stateText;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SupportPhone) {
                SupportPhone supportPhone = (SupportPhone) other;
                if (Intrinsics.areEqual(this.phoneNumber, supportPhone.phoneNumber) && Intrinsics.areEqual(this.stateText, supportPhone.stateText) && this.available == supportPhone.available) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.phoneNumber;
        int i = 0;
        // A null string counts as 0; e.g. both strings null and available true gives (0*31+0)*31+1
        // = 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.stateText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        return hashCode2 + (this.available ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SupportPhoneVO(phoneNumber=" + this.phoneNumber + ", stateText=" + this.stateText + ", available=" + this.available + ")";
    }
}
