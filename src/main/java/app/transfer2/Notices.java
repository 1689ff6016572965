/*
 * Serializable value pair holding a phone and a mail string, either possibly null, with equality
 * and hashing over both.
 */
package app.transfer2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Notices implements Serializable {

    public final String phone;
    public final String mail;

    /**
     * Neither value is null-checked, so getPhone and getMail can return null.
     */
    public Notices(final String phone, final String mail) {
        this.phone = phone;
        this.mail = mail;
    }

    public final String getMail() {
        return mail;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * True for the same object or another Notices with matching phone and mail, where two nulls
     * match.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Notices) {
                final Notices noticesVO = (Notices) o;
                if (Intrinsics.areEqual(this.phone, noticesVO.phone) && Intrinsics.areEqual(this.mail, noticesVO.mail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 * hash(phone) + hash(mail), 0 standing for null; equal objects therefore hash
     * equal.
     */
    public int hashCode() {
        final String phone = this.phone;
        int n = 0;
        int hashCode;
        if (phone != null) {
            hashCode = phone.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = hashCode * 31;
        final String mail = this.mail;
        if (mail != null) {
            n = mail.hashCode();
        }
        return n2 + n;
    }

    public String toString() {
        return "NoticesVO(phone=" + this.phone + ", mail=" + this.mail + ")";
    }

}
