/*
 * Immutable pair of phone and name. Both are checked non-null at construction and the fields are
 * final, so instances built here never reach the null branches in hashCode.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaContact {
    public final String name;
    public final String phone;

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaContact) {
                SytezaContact sytezaContact = (SytezaContact) other;
                if (Intrinsics.areEqual(this.phone, sytezaContact.phone) && Intrinsics.areEqual(this.name, sytezaContact.name)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.phone;
        // Example: phone "1" (hash 49) and name "a" (hash 97) give 49 * 31 + 97 = 1616.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SytezaContact(phone=" + this.phone + ", name=" + this.name + ")";
    }

    /**
     * The argument order is phone, then name, the opposite of the field and getter order. Swapping
     * them still compiles but mixes up the values.
     */
    public SytezaContact(String phone, String name) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(name, "name");
        this.phone = phone;
        this.name = name;
    }
}
