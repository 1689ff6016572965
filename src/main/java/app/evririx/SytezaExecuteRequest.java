/*
 * Immutable request holding a Periodicity, a long amount, concept and account strings, an optional
 * picture id and SendMode, and a list of SytezaContact entries. Equality and hashing cover all
 * seven fields. The list is compared through List.equals, which checks each SytezaContact with its
 * equals.
 */
package app.evririx;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SytezaExecuteRequest {
    public final String account;
    /**
     * A primitive long, so it has no null state and equals compares it with ==.
     */
    public final long amountCents;
    public final String concept;
    public final List<SytezaContact> contacts;
    /**
     * This field is typed Periodicity; the SendMode is held separately in paymentType.
     */
    public final Periodicity mode;
    public final String pictureId;
    public final SendMode paymentType;

    public final String getAccount() {
        return this.account;
    }

    public final long getAmountCents() {
        return this.amountCents;
    }

    public final String getConcept() {
        return this.concept;
    }

    /**
     * Returns the stored list itself, so a caller can change it if the list is mutable.
     */
    public final List<SytezaContact> getContacts() {
        return this.contacts;
    }

    public final SendMode getPaymentType() {
        return this.paymentType;
    }

    public final String getPictureId() {
        return this.pictureId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SytezaExecuteRequest) {
                SytezaExecuteRequest sytezaExecuteRequest = (SytezaExecuteRequest) other;
                // The order is mode, amount, concept, account, pictureId, paymentType, contacts,
                // the same as in hashCode. The chain stops at the first mismatch.
                if (Intrinsics.areEqual(this.mode, sytezaExecuteRequest.mode) && this.amountCents == sytezaExecuteRequest.amountCents && Intrinsics.areEqual(this.concept, sytezaExecuteRequest.concept) && Intrinsics.areEqual(this.account, sytezaExecuteRequest.account) && Intrinsics.areEqual(this.pictureId, sytezaExecuteRequest.pictureId) && Intrinsics.areEqual(this.paymentType, sytezaExecuteRequest.paymentType) && Intrinsics.areEqual(this.contacts, sytezaExecuteRequest.contacts)) {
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
        Periodicity periodicity = this.mode;
        // Long.hashCode XORs the high and low 32 bits, so 1050 hashes to 1050. For a mode with
        // hash 2, this step gives (2 * 31 + 1050) * 31 = 34472.
        int result = (((periodicity != null ? periodicity.hashCode() : 0) * 31) + Long.hashCode(this.amountCents)) * 31;
        String str = this.concept;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.account;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.pictureId;
        int result4 = (result3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        SendMode accountType = this.paymentType;
        int result5 = (result4 + (accountType != null ? accountType.hashCode() : 0)) * 31;
        List<SytezaContact> list = this.contacts;
        return result5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the whole contact list through SytezaContact.toString, so every phone and name in
        // it appears in the output.
        return "SytezaExecuteRequest(mode=" + this.mode + ", amountCents=" + this.amountCents + ", concept=" + this.concept + ", account=" + this.account + ", pictureId=" + this.pictureId + ", paymentType=" + this.paymentType + ", contacts=" + this.contacts + ")";
    }

    /**
     * mode, concept, account and contacts go through Intrinsics.checkNotNullParameter; pictureId and paymentType may be null.
     * The contacts list is kept by reference, so later changes to it alter this request's equals
     * and hashCode.
     */
    public SytezaExecuteRequest(Periodicity mode, long amountCents, String concept, String account, String pictureId, SendMode paymentType, List<SytezaContact> contacts) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(concept, "concept");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.mode = mode;
        this.amountCents = amountCents;
        this.concept = concept;
        this.account = account;
        this.pictureId = pictureId;
        this.paymentType = paymentType;
        this.contacts = contacts;
    }
}
