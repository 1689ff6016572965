/*
 * Carries one commission entry: a fee number plus percentage, amount, currency, first fee date and
 * equivalentAnnualTax, all held as strings. The constructor refuses null for every string.
 * feeNumber is an int and is the one field that can change afterwards, through setFeeNumber.
 * equals, hashCode and toString read all six fields, so renumbering an entry changes both its
 * equality and its hash. Serializable lets the whole entry be written out with default Java
 * serialization.
 */
package app.obvanix;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ObvaNixCommissionVO implements Serializable {
    /**
     * Left non-final so setFeeNumber can renumber the entry; because it takes part in equals and
     * hashCode, set it before the object is stored in a hash-based collection.
     */
    public int feeNumber;
    public final String commissionPercentage;
    public final String commissionAmount;
    public final String commissionCurrency;
    public final String firstDateFee;
    public final String equivalentAnnualTax;

    public ObvaNixCommissionVO(int feeNumber, String commissionPercentage, String commissionAmount,
                                    String commissionCurrency, String firstDateFee, String equivalentAnnualTax) {
        Intrinsics.checkNotNullParameter(commissionPercentage, "commissionPercentage");
        Intrinsics.checkNotNullParameter(commissionAmount, "commissionAmount");
        Intrinsics.checkNotNullParameter(commissionCurrency, "commissionCurrency");
        Intrinsics.checkNotNullParameter(firstDateFee, "firstDateFee");
        Intrinsics.checkNotNullParameter(equivalentAnnualTax, "equivalentAnnualTax");
        this.feeNumber = feeNumber;
        this.commissionPercentage = commissionPercentage;
        this.commissionAmount = commissionAmount;
        this.commissionCurrency = commissionCurrency;
        this.firstDateFee = firstDateFee;
        this.equivalentAnnualTax = equivalentAnnualTax;
    }

    public final String getCommissionAmount() {

        return this.commissionAmount;
    }

    public final String getCommissionCurrency() {

        return this.commissionCurrency;
    }

    public final String getCommissionPercentage() {

        return this.commissionPercentage;
    }

    public final String getEquivalentAnnualTax() {

        return this.equivalentAnnualTax;
    }

    public final int getFeeNumber() {

        return this.feeNumber;
    }

    public final String getFirstDateFee() {

        return this.firstDateFee;
    }

    /**
     * Mutates the only non-final field, so the hash computed before and after this call will
     * differ.
     */
    public final void setFeeNumber(int feeNumber) {

        this.feeNumber = feeNumber;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObvaNixCommissionVO) {
                ObvaNixCommissionVO that = (ObvaNixCommissionVO)other;
                // feeNumber is compared first with == since it is a primitive; the strings go
                // through Intrinsics.areEqual, which treats two nulls as equal.
                if (this.feeNumber == that.feeNumber && Intrinsics.areEqual(this.commissionPercentage, that.commissionPercentage) && Intrinsics.areEqual(this.commissionAmount, that.commissionAmount) && Intrinsics.areEqual(this.commissionCurrency, that.commissionCurrency) && Intrinsics.areEqual(this.firstDateFee, that.firstDateFee) && Intrinsics.areEqual(this.equivalentAnnualTax, that.equivalentAnnualTax)) {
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

    public int hashCode() {
        // Starts the fold with feeNumber*31 plus the percentage hash; for feeNumber 3 and every
        // string hash 0, each later step only multiplies by 31, giving 3 * 31^5 = 85887453.
        int hash = (this.feeNumber * 31 + (this.commissionPercentage != null ? this.commissionPercentage.hashCode() : 0)) * 31;
        String value = this.commissionAmount;
        int next = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.commissionCurrency;
        hash = (next + (value != null ? value.hashCode() : 0)) * 31;
        value = this.firstDateFee;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.equivalentAnnualTax;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "ObvaNixCommissionVO(feeNumber=" + this.feeNumber + ", commissionPercentage=" + this.commissionPercentage + ", commissionAmount=" + this.commissionAmount + ", commissionCurrency=" + this.commissionCurrency + ", firstDateFee=" + this.firstDateFee + ", equivalentAnnualTax=" + this.equivalentAnnualTax + ")";
    }
}
