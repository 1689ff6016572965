/*
 * Holds fifteen values for one payment request: origin account, card number, an autoliquidation
 * flag, issuer bank, suffix, reference, id, modality, receipt, accrual date, record, specific
 * data, nif, amount in cents and barcode. toString, hashCode and equals agree on every field, so
 * two requests built from the same values compare and hash equal.
 */
package app.payment4;

import kotlin.jvm.internal.Intrinsics;

public final class TalreLorRequest {
    /**
     * This is a nullable Long, so an absent accrual date is null rather than 0. Its hash comes
     * from Long.hashCode, so for example 5L hashes to 5.
     */
    public final Long accrualDate;
    /**
     * The cent amount is kept as text, so equality compares strings: "100" and "0100" are
     * different requests.
     */
    public final String amountCents;
    public final boolean autoliquidation;
    public final String bankIssuer;
    public final String barCode;
    public final String cardNumber;
    public final String id;
    public final String modality;
    public final String nif;
    public final String originAccount;
    public final String receipt;
    public final String record;
    public final String reference;
    public final String specificData;
    public final String suffix;

    /**
     * Construction fails before any field is assigned when bankIssuer, suffix or amountCents is
     * null. Every other reference parameter is stored as given and may be null.
     */
    public TalreLorRequest(String originAccount, String cardNumber, boolean autoliquidation, String bankIssuer, String suffix, String reference, String id, String modality, String receipt, Long accrualDate, String record, String specificData, String nif, String amountCents, String barCode) {
        Intrinsics.checkNotNullParameter(bankIssuer, "bankIssuer");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(amountCents, "amountCents");
        this.originAccount = originAccount;
        this.cardNumber = cardNumber;
        this.autoliquidation = autoliquidation;
        this.bankIssuer = bankIssuer;
        this.suffix = suffix;
        this.reference = reference;
        this.id = id;
        this.modality = modality;
        this.receipt = receipt;
        this.accrualDate = accrualDate;
        this.record = record;
        this.specificData = specificData;
        this.nif = nif;
        this.amountCents = amountCents;
        this.barCode = barCode;
    }

    public final Long getAccrualDate() {
        return this.accrualDate;
    }

    public final String getAmountCents() {
        return this.amountCents;
    }

    public final boolean isAutoliquidation() {
        return this.autoliquidation;
    }

    public final String getBankIssuer() {
        return this.bankIssuer;
    }

    public final String getBarCode() {
        return this.barCode;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getId() {
        return this.id;
    }

    public final String getModality() {
        return this.modality;
    }

    public final String getNif() {
        return this.nif;
    }

    public final String getOriginAccount() {
        return this.originAccount;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    public final String getRecord() {
        return this.record;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getSpecificData() {
        return this.specificData;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order; null fields appear as "null" and accrualDate as
        // its decimal value.
        return "TalreLorRequest(originAccount=" + this.originAccount + ", cardNumber=" + this.cardNumber + ", autoliquidation=" + this.autoliquidation + ", bankIssuer=" + this.bankIssuer + ", suffix=" + this.suffix + ", reference=" + this.reference + ", id=" + this.id + ", modality=" + this.modality + ", receipt=" + this.receipt + ", accrualDate=" + this.accrualDate + ", record=" + this.record + ", specificData=" + this.specificData + ", nif=" + this.nif + ", amountCents=" + this.amountCents + ", barCode=" + this.barCode + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + fieldHash, with nulls as 0, in int
        // arithmetic that wraps on overflow.
        String originAccount = this.originAccount;
        int i = 0;
        int hashCode = (originAccount != null ? originAccount.hashCode() : 0) * 31;
        String cardNumber = this.cardNumber;
        int hashCode2 = (hashCode + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
        // autoliquidation adds 1 or 0 here, then the multiplication on this line and eleven later
        // ones scale it by 31^12. That product wraps in int, so flipping the flag changes the hash
        // by that wrapped amount.
        int hashCode3 = (hashCode2 + (this.autoliquidation ? 1 : 0)) * 31;
        String bankIssuer = this.bankIssuer;
        int hashCode4 = (hashCode3 + (bankIssuer != null ? bankIssuer.hashCode() : 0)) * 31;
        String suffix = this.suffix;
        int hashCode5 = (hashCode4 + (suffix != null ? suffix.hashCode() : 0)) * 31;
        String reference = this.reference;
        int hashCode6 = (hashCode5 + (reference != null ? reference.hashCode() : 0)) * 31;
        String id = this.id;
        int hashCode7 = (hashCode6 + (id != null ? id.hashCode() : 0)) * 31;
        String modality = this.modality;
        int hashCode8 = (hashCode7 + (modality != null ? modality.hashCode() : 0)) * 31;
        String receipt = this.receipt;
        int hashCode9 = (hashCode8 + (receipt != null ? receipt.hashCode() : 0)) * 31;
        Long accrualDate = this.accrualDate;
        int hashCode10 = (hashCode9 + (accrualDate != null ? accrualDate.hashCode() : 0)) * 31;
        String record = this.record;
        int hashCode11 = (hashCode10 + (record != null ? record.hashCode() : 0)) * 31;
        String specificData = this.specificData;
        int hashCode12 = (hashCode11 + (specificData != null ? specificData.hashCode() : 0)) * 31;
        String nif = this.nif;
        int hashCode13 = (hashCode12 + (nif != null ? nif.hashCode() : 0)) * 31;
        String amountCents = this.amountCents;
        int hashCode14 = (hashCode13 + (amountCents != null ? amountCents.hashCode() : 0)) * 31;
        String barCode = this.barCode;
        // barCode is the only field added with no multiplication after it. Two requests that
        // differ only in barCode therefore have hashes that differ by exactly the difference of
        // their barCode hashes, modulo 2^32.
        if (barCode != null) {
            i = barCode.hashCode();
        }

        return hashCode14 + i;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; null or an object of another class fails
        // instanceof and returns false.
        if (this != obj) {
            if (obj instanceof TalreLorRequest) {
                TalreLorRequest talreLorRequest = (TalreLorRequest) obj;
                // Checks the same fifteen fields hashCode mixes, so equal requests always hash
                // alike; autoliquidation by ==, the rest through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.originAccount, talreLorRequest.originAccount) && Intrinsics.areEqual(this.cardNumber, talreLorRequest.cardNumber) && this.autoliquidation == talreLorRequest.autoliquidation && Intrinsics.areEqual(this.bankIssuer, talreLorRequest.bankIssuer) && Intrinsics.areEqual(this.suffix, talreLorRequest.suffix) && Intrinsics.areEqual(this.reference, talreLorRequest.reference) && Intrinsics.areEqual(this.id, talreLorRequest.id) && Intrinsics.areEqual(this.modality, talreLorRequest.modality) && Intrinsics.areEqual(this.receipt, talreLorRequest.receipt) && Intrinsics.areEqual(this.accrualDate, talreLorRequest.accrualDate) && Intrinsics.areEqual(this.record, talreLorRequest.record) && Intrinsics.areEqual(this.specificData, talreLorRequest.specificData) && Intrinsics.areEqual(this.nif, talreLorRequest.nif) && Intrinsics.areEqual(this.amountCents, talreLorRequest.amountCents) && Intrinsics.areEqual(this.barCode, talreLorRequest.barCode)) {
                    return true;
                }
                return false;
            }

            return false;
        }

        return true;
    }
}
