/*
 * Holds the outcome of an internal transfer as a value object: result plus six details such as a
 * SEPA reference, commission figures, a first-installment date and a favorite link. Equality and
 * hashing compare field by field, so two instances built from the same values act as the same key
 * in sets and maps. result and sepaReference are not final. Reassigning either one on an instance
 * already stored in a hash-based collection changes its hash code there.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * All seven fields take part in equals, hashCode and toString. Only result is passed to Intrinsics.checkNotNullParameter; the
 * other fields may be null.
 */
public final class InternalTransferResult {

    public InternalTransferResult(String result, String sepaReference, String equivalentAnnualTax,
                                  String percentageCommission, String percentageCommissionPerTenThousand,
                                  Date dateFirstInstallment, String favoriteUrl) {
        Intrinsics.checkNotNullParameter(result, "result");

        this.result = result;
        this.sepaReference = sepaReference;
        this.equivalentAnnualTax = equivalentAnnualTax;
        this.percentageCommission = percentageCommission;
        this.percentageCommissionPerTenThousand = percentageCommissionPerTenThousand;
        this.dateFirstInstallment = dateFirstInstallment;
        this.favoriteUrl = favoriteUrl;
    }

    public final String equivalentAnnualTax;
    public final String favoriteUrl;
    public final String percentageCommission;
    public final String percentageCommissionPerTenThousand;
    /**
     * Mutable, unlike most fields; it is checked for null only in the constructor, so a later
     * assignment can set it to null.
     */
    public String result;

    public String sepaReference;
    public final Date dateFirstInstallment;

    public final String getFavoriteUrl() {
        return this.favoriteUrl;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once. Otherwise the object must be an
        // InternalTransferResult with every field equal, where Intrinsics.areEqual treats two
        // nulls as equal.
        if (this != object) {
            if (object instanceof InternalTransferResult) {
                InternalTransferResult other = (InternalTransferResult) object;
                if (Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.sepaReference, other.sepaReference) && Intrinsics.areEqual(this.equivalentAnnualTax, other.equivalentAnnualTax) && Intrinsics.areEqual(this.percentageCommission, other.percentageCommission) && Intrinsics.areEqual(this.percentageCommissionPerTenThousand, other.percentageCommissionPerTenThousand) && Intrinsics.areEqual(this.dateFirstInstallment, other.dateFirstInstallment) && Intrinsics.areEqual(this.favoriteUrl, other.favoriteUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.result;
        // Folds the seven fields in declaration order with a multiplier of 31, using 0 for null,
        // and wraps on int overflow. For example, if every field is null the hash is 0; if only
        // result is set, to "a" (hash 97), the hash is 97 × 31^6.
        int hash = ((value != null) ? value.hashCode() : 0) * 31;
        value = this.sepaReference;
        hash = (hash + (((value != null) ? value.hashCode() : 0))) * 31;
        value = this.equivalentAnnualTax;
        hash = (hash + (((value != null) ? value.hashCode() : 0))) * 31;
        value = this.percentageCommission;
        hash = (hash + (((value != null) ? value.hashCode() : 0))) * 31;
        value = this.percentageCommissionPerTenThousand;
        hash = (hash + (((value != null) ? value.hashCode() : 0))) * 31;
        Date date = this.dateFirstInstallment;
        hash = (hash + (((date != null) ? date.hashCode() : 0))) * 31;
        value = this.favoriteUrl;
        return hash + (((value != null) ? value.hashCode() : 0));
    }

    @Override
    public String toString() {
        // The label for favoriteUrl is printed as favoriteURL, which matters to anything that
        // parses this text.
        return "InternalTransferResult(result=" + this.result + ", sepaReference=" + this.sepaReference + ", equivalentAnnualTax=" + this.equivalentAnnualTax + ", percentageCommission=" + this.percentageCommission + ", percentageCommissionPerTenThousand=" + this.percentageCommissionPerTenThousand + ", dateFirstInstallment=" + this.dateFirstInstallment + ", favoriteURL=" + this.favoriteUrl + ")";
    }
}
