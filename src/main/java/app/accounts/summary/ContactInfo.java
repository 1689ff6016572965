/*
 * Holds a phone number and an offices URL, each wrapped in a different MessageStyle variant, plus
 * an email entry that is never taken from an argument. It is Serializable, and its fields are
 * final and read through plain getters.
 */
package app.accounts.summary;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfo implements Serializable {
    public final MessageStyle.Primary phone;
    public final MessageStyle.Secondary emailInfo;
    public final MessageStyle.Tertiary officesUrl;

    /**
     * Kotlin's parameter checks reject a null phone or urlOffices, so a null argument throws
     * before any field is set.
     */
    public ContactInfo(String phone, String urlOffices) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(urlOffices, "urlOffices");
        this.phone = new MessageStyle.Primary(phone);
        this.emailInfo = new MessageStyle.Secondary("");
        this.officesUrl = new MessageStyle.Tertiary(urlOffices);
    }

    public final MessageStyle.Primary getPhone() {
        return this.phone;
    }

    public final MessageStyle.Secondary getEmailInfo() {
        return this.emailInfo;
    }

    public final MessageStyle.Tertiary getOfficesUrl() {
        return this.officesUrl;
    }
}
