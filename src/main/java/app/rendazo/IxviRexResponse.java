/*
 * Carries the outcome of one request: a required result string plus pinIxviRexNotSent,
 * ticketIxviRex, favoriteURL and referenceIxviRex. Every field is final and assigned once. equals,
 * hashCode and toString all cover the five fields in the same order.
 */
package app.rendazo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only result is required. The other four fields may be null, and result and pinIxviRexNotSent
 * have no getter, so they are read through the public fields.
 */
public final class IxviRexResponse {
    public final String result;
    public final String pinIxviRexNotSent;
    public final String ticketIxviRex;
    public final String favoriteURL;
    public final String referenceIxviRex;

    /**
     * The unchecked arguments are stored exactly as given, null included.
     */
    public IxviRexResponse(String result, String pinIxviRexNotSent, String ticketIxviRex, String favoriteURL, String referenceIxviRex) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.pinIxviRexNotSent = pinIxviRexNotSent;
        this.ticketIxviRex = ticketIxviRex;
        this.favoriteURL = favoriteURL;
        this.referenceIxviRex = referenceIxviRex;
    }

    public final String getFavoriteURL() {

        return this.favoriteURL;
    }

    public final String getReferenceIxviRex() {

        return this.referenceIxviRex;
    }

    public final String getTicketIxviRex() {

        return this.ticketIxviRex;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IxviRexResponse) {
                IxviRexResponse that = (IxviRexResponse)other;
                // Intrinsics.areEqual is null-safe, so two responses that both lack a
                // ticketIxviRex still compare equal when the remaining fields match.
                if (Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.pinIxviRexNotSent, that.pinIxviRexNotSent) && Intrinsics.areEqual(this.ticketIxviRex, that.ticketIxviRex) && Intrinsics.areEqual(this.favoriteURL, that.favoriteURL) && Intrinsics.areEqual(this.referenceIxviRex, that.referenceIxviRex)) {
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
     * With only result present, the four null fields add 0 each, so the hash reduces to
     * result.hashCode() * 31^4, that is result.hashCode() times 923521.
     */
    public int hashCode() {
        String value = this.result;
        // Same 31-multiplier fold as the other value classes. The last field, referenceIxviRex, is
        // added without a final multiply.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.pinIxviRexNotSent;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.ticketIxviRex;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.favoriteURL;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.referenceIxviRex;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    public String toString() {
        // Null optional fields print as the text null, since string concatenation converts null
        // references that way.
        return "IxviRexResponse(result=" + this.result + ", pinIxviRexNotSent=" + this.pinIxviRexNotSent + ", ticketIxviRex=" + this.ticketIxviRex + ", favoriteURL=" + this.favoriteURL + ", referenceIxviRex=" + this.referenceIxviRex + ")";
    }
}
