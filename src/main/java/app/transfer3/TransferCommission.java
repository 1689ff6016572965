/*
 * Holds fourteen values about a transfer's commission as an immutable object: nine strings, two
 * nullable Long cent counts and three flags. Everything arrives through the one constructor and is
 * only read afterwards, through the public final fields or the getters. The derived readers
 * combine existing fields rather than storing anything new. equals, hashCode and toString cover
 * exactly the fourteen fields declared here and leave the TransferDetails part out.
 */
package app.transfer3;

import kotlin.jvm.internal.Intrinsics;

import app.transfer2.TransferDetails;

public final class TransferCommission extends TransferDetails {
    public final String amount;
    /**
     * Boxed, so it may be null; equals and hashCode treat two nulls as equal.
     */
    public final Long amountCents;
    public final String currency;
    public final String currencyHost;
    public final String equivalentAnnualTax;
    public final String favoriteURL;
    public final Long inmediateTransferAmountCents;
    /**
     * Neither this field nor isInternal has a getter; other code reads them through the public
     * fields.
     */
    public final String inmediateTransferAmount;
    public final boolean inmediateTransferSupported;
    public final boolean isAddressRequired;
    public final boolean isInternal;
    public final String percentageCommission;
    public final String percentageCommissionPerTenThousand;
    public final String result;

    /**
     * Stores every argument unchanged and checks none for null. Several neighbouring parameters
     * share a type, so swapping them still compiles; e.g. exchanging currency and currencyHost
     * silently changes what getCurrencyCode returns.
     */
    public TransferCommission(String result, String favoriteURL, String amount, Long amountCents, String currency, String currencyHost, String equivalentAnnualTax, String percentageCommission, String percentageCommissionPerTenThousand, boolean inmediateTransferSupported, Long inmediateTransferAmountCents, String inmediateTransferAmount, boolean isInternal, boolean isAddressRequired) {
        // The TransferDetails part is built from nine nulls and the constant 511 only, so none of
        // this constructor's arguments reach the superclass.
        super(null, null, null, null, null, null, null, null, null, 511, null);
        this.result = result;
        this.favoriteURL = favoriteURL;
        this.amount = amount;
        this.amountCents = amountCents;
        this.currency = currency;
        this.currencyHost = currencyHost;
        this.equivalentAnnualTax = equivalentAnnualTax;
        this.percentageCommission = percentageCommission;
        this.percentageCommissionPerTenThousand = percentageCommissionPerTenThousand;
        this.inmediateTransferSupported = inmediateTransferSupported;
        this.inmediateTransferAmountCents = inmediateTransferAmountCents;
        this.inmediateTransferAmount = inmediateTransferAmount;
        this.isInternal = isInternal;
        this.isAddressRequired = isAddressRequired;
    }

   public String getResult() {
            return this.result;
        }

   public String getFavoriteURL() {
        return this.favoriteURL;
    }

    public String getAmount() {
        return this.amount;
    }

    public Long getAmountCents() {
        return this.amountCents;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrencyHost() {
        return this.currencyHost;
    }

    public String getEquivalentAnnualTax() {
        return this.equivalentAnnualTax;
    }

    public String getPercentageCommission() {
        return this.percentageCommission;
    }

    public String getPercentageCommissionPerTenThousand() {
        return this.percentageCommissionPerTenThousand;
    }

    /**
     * Nothing ties this flag to inmediateTransferAmountCents; either may be set without the other.
     */
    public final boolean isInmediateTransferSupported() {
        return this.inmediateTransferSupported;
    }

    public final Long getInmediateTransferAmountCents() {
        return this.inmediateTransferAmountCents;
    }

    public final boolean isAddressRequired() {
        return this.isAddressRequired;
    }

    /**
     * The transfer can only go ahead once the customer confirms the beneficiary's address and
     * location, which the bank asks for when it requires the address.
     */
    public final boolean isConfirmationRequired() {
        // Reads the same field as isAddressRequired, so the two answers always match.
        return this.isAddressRequired;
    }

    /** The commission as the bank writes it ("1,50"), under the name the result screen reads. */
    public final String getCommissionValue() {
        // The same string as getAmount; amountCents and the percentage fields are not consulted,
        // and a null amount passes through as null.
        return this.amount;
    }

    /** The ISO code of the commission's currency: the host currency, else the currency. */
    public final String getCurrencyCode() {
        // With currency "EUR" and host "USD" the host wins and gives "USD"; with a null host it
        // gives "EUR"; if both are null it gives null.
        return this.currencyHost != null ? this.currencyHost : this.currency;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first. Otherwise only another TransferCommission can match, and
        // all fourteen fields must be equal, with null matching null; superclass fields play no
        // part.
        if (this != other) {
            if (other instanceof TransferCommission) {
                TransferCommission transferCommission = (TransferCommission) other;
                if (Intrinsics.areEqual(getResult(), transferCommission.getResult()) && Intrinsics.areEqual(getFavoriteURL(), transferCommission.getFavoriteURL()) && Intrinsics.areEqual(getAmount(), transferCommission.getAmount()) && Intrinsics.areEqual(getAmountCents(), transferCommission.getAmountCents()) && Intrinsics.areEqual(getCurrency(), transferCommission.getCurrency()) && Intrinsics.areEqual(getCurrencyHost(), transferCommission.getCurrencyHost()) && Intrinsics.areEqual(getEquivalentAnnualTax(), transferCommission.getEquivalentAnnualTax()) && Intrinsics.areEqual(getPercentageCommission(), transferCommission.getPercentageCommission()) && Intrinsics.areEqual(getPercentageCommissionPerTenThousand(), transferCommission.getPercentageCommissionPerTenThousand()) && this.inmediateTransferSupported == transferCommission.inmediateTransferSupported && Intrinsics.areEqual(this.inmediateTransferAmountCents, transferCommission.inmediateTransferAmountCents) && Intrinsics.areEqual(this.inmediateTransferAmount, transferCommission.inmediateTransferAmount) && this.isInternal == transferCommission.isInternal && this.isAddressRequired == transferCommission.isAddressRequired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fourteen fields in the same order that equals compares them, multiplying by 31
        // between steps. A null counts as 0 and a flag as 1 or 0, so equal objects hash equally.
        // E.g. with every field null or false the result is 0; with only isAddressRequired true it
        // is 1; with only isInternal true it is 31. Overflow wraps as int arithmetic does.
        String result2 = getResult();
        int i = 0;
        int hashCode = (result2 != null ? result2.hashCode() : 0) * 31;
        String favoriteURL2 = getFavoriteURL();
        int hashCode2 = (hashCode + (favoriteURL2 != null ? favoriteURL2.hashCode() : 0)) * 31;
        String amount2 = getAmount();
        int hashCode3 = (hashCode2 + (amount2 != null ? amount2.hashCode() : 0)) * 31;
        Long amountCents2 = getAmountCents();
        int hashCode4 = (hashCode3 + (amountCents2 != null ? amountCents2.hashCode() : 0)) * 31;
        String currency2 = getCurrency();
        int hashCode5 = (hashCode4 + (currency2 != null ? currency2.hashCode() : 0)) * 31;
        String currencyHost2 = getCurrencyHost();
        int hashCode6 = (hashCode5 + (currencyHost2 != null ? currencyHost2.hashCode() : 0)) * 31;
        String equivalentAnnualTax2 = getEquivalentAnnualTax();
        int hashCode7 = (hashCode6 + (equivalentAnnualTax2 != null ? equivalentAnnualTax2.hashCode() : 0)) * 31;
        String percentageCommission2 = getPercentageCommission();
        int hashCode8 = (hashCode7 + (percentageCommission2 != null ? percentageCommission2.hashCode() : 0)) * 31;
        String percentageCommissionPerTenThousand2 = getPercentageCommissionPerTenThousand();
        int hashCode9 = (hashCode8 + (percentageCommissionPerTenThousand2 != null ? percentageCommissionPerTenThousand2.hashCode() : 0)) * 31;
        int i2 = (hashCode9 + (this.inmediateTransferSupported ? 1 : 0)) * 31;
        Long l = this.inmediateTransferAmountCents;
        int hashCode10 = (i2 + (l != null ? l.hashCode() : 0)) * 31;
        String str = this.inmediateTransferAmount;
        if (str != null) {
            i = str.hashCode();
        }
        int i3 = (hashCode10 + i) * 31;
        int i4 = (i3 + (this.isInternal ? 1 : 0)) * 31;
        return i4 + (this.isAddressRequired ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order under the label TransferCommissionVO, so the
        // output shows that name rather than the class name.
        return "TransferCommissionVO(result=" + getResult() + ", favoriteURL=" + getFavoriteURL() + ", amount=" + getAmount() + ", amountCents=" + getAmountCents() + ", currency=" + getCurrency() + ", currencyHost=" + getCurrencyHost() + ", equivalentAnnualTax=" + getEquivalentAnnualTax() + ", percentageCommission=" + getPercentageCommission() + ", percentageCommissionPerTenThousand=" + getPercentageCommissionPerTenThousand() + ", inmediateTransferSupported=" + this.inmediateTransferSupported + ", inmediateTransferAmountCents=" + this.inmediateTransferAmountCents + ", inmediateTransferAmount=" + this.inmediateTransferAmount + ", isInternal=" + this.isInternal + ", isAddressRequired=" + this.isAddressRequired + ")";
    }
}
