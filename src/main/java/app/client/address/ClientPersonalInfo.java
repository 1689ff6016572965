/*
 * Groups a client's name strings with their email, phone and address value objects. Equality and
 * hashing defer to ClientEmail, ClientPhone and ClientAddress, so two instances match only when
 * those nested objects also match field by field.
 */
package app.client.address;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type over seven fields. equals, hashCode and toString cover every field, though only four
 * have getters. Only the four name strings go through Intrinsics.checkNotNullParameter here; email, phone and address do not.
 */
public final class ClientPersonalInfo {
    public final ClientAddress address;
    public final String clientName;
    public final ClientEmail email;
    public final String firstName;
    public final String name;
    public final ClientPhone phone;
    public final String secondName;

    /**
     * Only the four strings are checked; a null for any of them throws before any field is set,
     * while a null email, phone or address is stored as given.
     */
    public ClientPersonalInfo(String clientName, String firstName, String secondName, String name, ClientEmail email, ClientPhone phone, ClientAddress address) {
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        Intrinsics.checkNotNullParameter(name, "name");
        this.clientName = clientName;
        this.firstName = firstName;
        this.secondName = secondName;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }

    public final ClientAddress getAddress() {
        return this.address;
    }

    public final ClientEmail getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final ClientPhone getPhone() {
        return this.phone;
    }

    /**
     * Checks identity first, then type, then all seven fields in declaration order with the
     * null-safe Intrinsics.areEqual, stopping at the first mismatch; nested objects are compared
     * by their own equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientPersonalInfo) {
                ClientPersonalInfo that = (ClientPersonalInfo)other;
                if (Intrinsics.areEqual(this.clientName, that.clientName) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.secondName, that.secondName) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.address, that.address)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A 31-multiplier fold over clientName, firstName, secondName, name, email, phone and address
     * in that order, with any null counting as 0; the int arithmetic wraps on overflow. The null
     * branches for the four strings cannot run for instances built here, since the constructor
     * rejects null names.
     */
    public int hashCode() {
        String text = this.clientName;
        int addressHash = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        text = this.firstName;
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.secondName;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.name;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        ClientEmail email = this.email;
        if (email != null) {
            fieldHash = email.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        ClientPhone phone = this.phone;
        if (phone != null) {
            fieldHash = phone.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        ClientAddress address = this.address;
        if (address != null) {
            addressHash = address.hashCode();
        }

        return result + addressHash;
    }

    /**
     * Prints every field, so email, phone and address appear through their own toString, and a
     * null one prints as null.
     */
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ClientPersonalInfo(clientName=");
        builder.append(this.clientName).append(", firstName=");
        builder.append(this.firstName).append(", secondName=");
        builder.append(this.secondName).append(", name=");
        builder.append(this.name).append(", email=");
        builder.append(this.email).append(", phone=");
        builder.append(this.phone).append(", address=");
        builder.append(this.address).append(")");
        return builder.toString();
    }
}
