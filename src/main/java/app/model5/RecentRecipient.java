/*
 * Holds one recent recipient as a serializable value: an id, a display name, an image address, a
 * country prefix id and value, and a phone number. The constructor and setters reject null, but
 * the public fields can still be written directly. Equality and hashing use all six fields, so two
 * instances with the same content behave as one key in sets and maps. toString lists the same six
 * fields.
 */
package app.model5;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RecentRecipient implements Serializable {
    public String id;
    public String imageUrl;
    public String name;
    public String phoneNumber;

    /**
     * countryPrefixId and countryPrefixValue have no getters or setters here, so they are read and
     * written only as public fields.
     */
    public String countryPrefixId;

    public String countryPrefixValue;

    /**
     * Parameter order is id, name, imageUrl, countryPrefixId, countryPrefixValue, phoneNumber,
     * which differs from the field declaration order. Each argument goes through
     * Intrinsics.checkNotNullParameter, which throws on null.
     */
    public RecentRecipient(String id, String name, String imageUrl, String countryPrefixId, String countryPrefixValue, String phoneNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(countryPrefixId, "countryPrefixId");
        Intrinsics.checkNotNullParameter(countryPrefixValue, "countryPrefixValue");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.countryPrefixId = countryPrefixId;
        this.countryPrefixValue = countryPrefixValue;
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

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final void setImageUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imageUrl = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPhoneNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.phoneNumber = str;
    }

    @Override
    public String toString() {
        return "RecentRecipientVO(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", countryPrefixId=" + this.countryPrefixId + ", countryPrefixValue=" + this.countryPrefixValue + ", phoneNumber=" + this.phoneNumber + ")";
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // Folds the six fields in constructor order as h = h*31 + fieldHash, with a null field
        // counting as 0. For example, all fields null gives 0. Only the last field, phoneNumber,
        // is added after the final multiply by 31.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageUrl;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.countryPrefixId;
        int iHashCode4 = (iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.countryPrefixValue;
        int iHashCode5 = (iHashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.phoneNumber;
        return iHashCode5 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the other object must be a
        // RecentRecipient whose six fields all match under Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (this != obj) {
            if (obj instanceof RecentRecipient) {
                RecentRecipient recentRecipient = (RecentRecipient) obj;
                if (Intrinsics.areEqual(this.id, recentRecipient.id) && Intrinsics.areEqual(this.name, recentRecipient.name) && Intrinsics.areEqual(this.imageUrl, recentRecipient.imageUrl) && Intrinsics.areEqual(this.countryPrefixId, recentRecipient.countryPrefixId) && Intrinsics.areEqual(this.countryPrefixValue, recentRecipient.countryPrefixValue) && Intrinsics.areEqual(this.phoneNumber, recentRecipient.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
