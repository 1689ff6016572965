/*
 * Bundles the inputs of one request: a Transferable source, a RecentRecipient, an amount, expiry
 * date, concept, PIN and two confirmation strings. Every field is final and set once in the
 * constructor, which rejects null for all of them except confirm and phoneConfirmation. equals and
 * hashCode cover all eight fields, so they also depend on how Transferable and RecentRecipient
 * define their own equality. Nothing is derived here; callers read the fields directly or through
 * the getters.
 */
package app.rendazo;

import kotlin.jvm.internal.Intrinsics;

import app.account2.Transferable;

public final class IxviRexRequest {
    public final Transferable accountSource;
    public final RecentRecipient recentRecipient;
    public final String confirm;
    public final String phoneConfirmation;
    public final String pinIxviRex;
    public final String amount;
    public final String expiryDate;
    public final String concept;

    /**
     * confirm and phoneConfirmation are the only parameters left unchecked, so either may arrive
     * as null and readers must allow for that.
     */
    public IxviRexRequest(Transferable accountSource, RecentRecipient recentRecipient, String confirm,
                          String phoneConfirmation, String pinIxviRex, String amount, String expiryDate, String concept) {
        Intrinsics.checkNotNullParameter(accountSource, "accountSource");
        Intrinsics.checkNotNullParameter(recentRecipient, "recentRecipient");
        Intrinsics.checkNotNullParameter(pinIxviRex, "pinIxviRex");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        Intrinsics.checkNotNullParameter(concept, "concept");
        this.accountSource = accountSource;
        this.recentRecipient = recentRecipient;
        // Stored as given, null included.
        this.confirm = confirm;
        this.phoneConfirmation = phoneConfirmation;
        this.pinIxviRex = pinIxviRex;
        this.amount = amount;
        this.expiryDate = expiryDate;
        this.concept = concept;
    }

    public final Transferable getAccountSource() {

        return this.accountSource;
    }

    public final String getAmount() {

        return this.amount;
    }

    public final String getConcept() {

        return this.concept;
    }

    public final String getConfirm() {

        return this.confirm;
    }

    public final String getExpiryDate() {

        return this.expiryDate;
    }

    public final String getPhoneConfirmation() {

        return this.phoneConfirmation;
    }

    public final String getPinIxviRex() {

        return this.pinIxviRex;
    }

    public final RecentRecipient getRecentRecipient() {

        return this.recentRecipient;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IxviRexRequest) {
                IxviRexRequest that = (IxviRexRequest)other;
                // Delegates to RecentRecipient.equals, which compares its four strings, and to
                // whatever equality Transferable provides; two requests that differ only in
                // pinIxviRex are never equal.
                if (Intrinsics.areEqual(this.accountSource, that.accountSource) && Intrinsics.areEqual(this.recentRecipient, that.recentRecipient) && Intrinsics.areEqual(this.confirm, that.confirm) && Intrinsics.areEqual(this.phoneConfirmation, that.phoneConfirmation) && Intrinsics.areEqual(this.pinIxviRex, that.pinIxviRex) && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.expiryDate, that.expiryDate) && Intrinsics.areEqual(this.concept, that.concept)) {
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
     * Weights accountSource by 31^7, which exceeds the int range and wraps: with a source hash of
     * 1 and every other field 0, the result is 27512614111 mod 2^32 = 1742810335.
     */
    public int hashCode() {
        Transferable source = this.accountSource;
        int hash = (source != null ? source.hashCode() : 0) * 31;
        RecentRecipient recipient = this.recentRecipient;
        int next = (hash + (recipient != null ? recipient.hashCode() : 0)) * 31;
        String value = this.confirm;
        // A null confirm or phoneConfirmation contributes 0 here rather than throwing.
        hash = (next + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneConfirmation;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pinIxviRex;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.amount;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.expiryDate;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.concept;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    /**
     * Prints every field value as stored, pinIxviRex and phoneConfirmation included.
     */
    public String toString() {
        return "IxviRexRequest(accountSource=" + this.accountSource + ", recentRecipient=" + this.recentRecipient + ", confirm=" + this.confirm + ", phoneConfirmation=" + this.phoneConfirmation + ", pinIxviRex=" + this.pinIxviRex + ", amount=" + this.amount + ", expiryDate=" + this.expiryDate + ", concept=" + this.concept + ")";
    }
}
