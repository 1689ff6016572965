/*
 * Holds one saved favorite as six public mutable fields, with value-based equals, hashCode and
 * toString. Because it is Serializable, it can be put into a Bundle or an Intent extra.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Generic favorite information
 */
public final class FavoriteInfo implements Serializable {

    public String id;

    public String favName;

    public IbanAmount ibanAmount;

    public String deepLink;

    public String notifHashId;

    public String commandName;

    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof FavoriteInfo)) return false;
        FavoriteInfo that = (FavoriteInfo) other;
        // Fields are compared null-safely. ibanAmount is compared with IbanAmount.equals, which
        // that class does not override, so two favorites match only when they share the same
        // IbanAmount object or both have none.
        return Intrinsics.areEqual(deepLink, that.deepLink)
                && Intrinsics.areEqual(notifHashId, that.notifHashId)
                && Intrinsics.areEqual(commandName, that.commandName)
                && Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(favName, that.favName)
                && Intrinsics.areEqual(ibanAmount, that.ibanAmount);

    }

    @Override
    public int hashCode() {
        String deepLink = this.deepLink;
        // Uses the same six fields in the same order as equals, multiplying by 31 at each step
        // with int overflow wrapping. For example, with only deepLink "a" set the result is 97
        // times 31^5 = 2777027647, which wraps to -1517939649.
        int result = ((deepLink != null) ? deepLink.hashCode() : 0) * 31;
        String notifHashId = this.notifHashId;
        result = (result + ((notifHashId != null) ? notifHashId.hashCode() : 0)) * 31;
        String commandName = this.commandName;
        result = (result + ((commandName != null) ? commandName.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + ((id != null) ? id.hashCode() : 0)) * 31;
        String favName = this.favName;
        result = (result + ((favName != null) ? favName.hashCode() : 0)) * 31;
        IbanAmount ibanAmount = this.ibanAmount;
        return result + ((ibanAmount != null) ? ibanAmount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GenericFavInfo(deepLink=" + this.deepLink + ", notifHashId=" + this.notifHashId + ", nombreComando=" + this.commandName + ", id=" + this.id + ", favName=" + this.favName + ", ibanAmount=" + this.ibanAmount + ")";
    }
}
