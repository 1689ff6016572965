/*
 * Describes one recipient by id, name, image URL and phone number, all required and fixed at
 * construction. It is Serializable and is embedded in IxviRexRequest, whose equals and hashCode
 * call into this class's methods. Equality is checked field by field over all four strings.
 */
package app.rendazo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RecentRecipient implements Serializable {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String phoneNumber;

    /**
     * Each argument is checked before any field is set, so a null anywhere throws and no instance
     * results.
     */
    public RecentRecipient(String id, String name, String imageUrl, String phoneNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.phoneNumber = phoneNumber;
    }

    public final String getId() {

        return this.id;
    }

    public final String getImageUrl() {

        return this.imageUrl;
    }

    public final String getName() {

        return this.name;
    }

    public final String getPhoneNumber() {

        return this.phoneNumber;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentRecipient) {
                RecentRecipient that = (RecentRecipient)other;
                // Two recipients with the same id but a different name or phone number are not
                // equal.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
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
     * Same 31-based fold; for field hashes 1, 0, 0, 0 the id term alone gives 31^3 = 29791.
     */
    public int hashCode() {
        String value = this.id;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imageUrl;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneNumber;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "RecentRecipient(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
