/*
 * Groups a client's name, last-access date, year and time, and the parts of a postal address, all
 * as plain strings. No argument is checked, so any field may be null, and all eight are final
 * after construction. equals, hashCode and toString walk the eight fields in declaration order,
 * comparing null-safely and hashing a null as 0.
 */
package app.userdata;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataWrapper {
    public final String clientName;
    public final String lastAccessDate;
    public final String lastAccessYear;
    public final String lastAccessTime;
    public final String postalCode;
    public final String address;
    public final String city;
    public final String state;

    /**
     * Unlike the other value classes, nothing here is required, so callers must handle null from
     * every getter.
     */
    public UserDataWrapper(String clientName, String lastAccessDate, String lastAccessYear, String lastAccessTime, String postalCode,
                           String address, String city, String state) {
        // Date, year and time are kept as separate strings exactly as passed; nothing here parses
        // or validates them.
        this.clientName = clientName;
        this.lastAccessDate = lastAccessDate;
        this.lastAccessYear = lastAccessYear;
        this.lastAccessTime = lastAccessTime;
        this.postalCode = postalCode;
        this.address = address;
        this.city = city;
        this.state = state;
    }

    public final String getAddress() {

        return this.address;
    }

    public final String getCity() {

        return this.city;
    }

    public final String getClientName() {

        return this.clientName;
    }

    public final String getLastAccessDate() {

        return this.lastAccessDate;
    }

    public final String getLastAccessTime() {

        return this.lastAccessTime;
    }

    public final String getLastAccessYear() {

        return this.lastAccessYear;
    }

    public final String getPostalCode() {

        return this.postalCode;
    }

    public final String getState() {

        return this.state;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserDataWrapper) {
                UserDataWrapper that = (UserDataWrapper)other;
                // Compares with Intrinsics.areEqual throughout, so a null field equals only
                // another null in the same position.
                if (Intrinsics.areEqual(this.clientName, that.clientName) && Intrinsics.areEqual(this.lastAccessDate, that.lastAccessDate) && Intrinsics.areEqual(this.lastAccessYear, that.lastAccessYear) && Intrinsics.areEqual(this.lastAccessTime, that.lastAccessTime) && Intrinsics.areEqual(this.postalCode, that.postalCode) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.state, that.state)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * clientName carries weight 31^7 and state weight 1. With only state set, the hash is simply
     * state.hashCode(); with only city set, it is city.hashCode() * 31.
     */
    public int hashCode() {
        String value = this.clientName;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.lastAccessDate;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastAccessYear;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastAccessTime;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.postalCode;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.address;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.city;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.state;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    public String toString() {
        // Null fields appear as the text null in the output.
        return "UserDataWrapper(clientName=" + this.clientName + ", lastAccessDate=" + this.lastAccessDate + ", lastAccessYear=" + this.lastAccessYear + ", lastAccessTime=" + this.lastAccessTime + ", postalCode=" + this.postalCode + ", address=" + this.address + ", city=" + this.city + ", state=" + this.state + ")";
    }
}
