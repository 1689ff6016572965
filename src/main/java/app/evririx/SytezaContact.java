package app.evririx;

import app.kotlin.mapping.j_2;

/**
 * Immutable phone and name pair. Equality needs both to match, so one phone with two names counts
 * as two contacts in sets or in list comparisons.
 */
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
                if (j_2.a(this.phone, sytezaContact.phone) && j_2.a(this.name, sytezaContact.name)) {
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
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SytezaContact(phone=" + this.phone + ", name=" + this.name + ")";
    }

    public SytezaContact(String phone, String name) {
        j_2.e(phone, "phone");
        j_2.e(name, "name");
        this.phone = phone;
        this.name = name;
    }
}
