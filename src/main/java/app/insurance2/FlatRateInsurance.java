/*
 * Holds one insurance product record as nineteen public final fields, all set once by the
 * constructor and never changed afterwards. The getters return those fields unchanged. equals and
 * hashCode both walk the same nineteen fields in constructor parameter order, so two instances
 * built from equal arguments compare equal and hash alike. The Date, Amount and isContribution
 * fields may be null, and every step treats null as a value in its own right.
 */
package app.insurance2;

import app.offer.Amount;
import java.io.Serializable;
import java.util.Date;

public final class FlatRateInsurance implements Serializable {
    public final boolean active;
    public final String codeCategoryProduct;
    public final String codeSubcategoryProduct;
    public final String codeTypeProduct;
    /**
     * Stored by reference as passed, not copied, so if the caller later changes this Date, equals,
     * hashCode and toString see the new value.
     */
    public final Date dateActivation;
    public final Date dateAdhesion;
    public final String descriptionSubcategoryProduct;
    /**
     * A plain long: it is compared with == and hashed with Long.hashCode. The constructor accepts
     * any value, including zero or a negative one.
     */
    public final long flatRateChartAmount;
    /**
     * Boxed, unlike the other flags, so it has three states. equals keeps null, TRUE and FALSE
     * apart, and hashCode gives them 0, 1231 and 1237.
     */
    public final Boolean isContribution;
    public final boolean isOnOff;
    public final boolean isOwner;
    public final String notifyHashId;
    public final String nuc;
    public final Amount premiumAnnually;
    public final boolean participateNextPayment;
    public final Amount monthlyPremium;
    public final ProductType type;
    public final String title;
    public final String subtitle;

    public FlatRateInsurance(ProductType type, String title, String subtitle, String codeCategoryProduct, String codeSubcategoryProduct, String descriptionSubcategoryProduct, String codeTypeProduct, String notifyHashId, String nuc, Date dateAdhesion, Amount premiumAnnually, Amount monthlyPremium, boolean isOwner, boolean isOnOff, Boolean isContribution, boolean active, Date dateActivation, boolean participateNextPayment, long flatRateChartAmount) {
        // Only these nine reference parameters go through Intrinsics.checkNotNullParameter, each labelled with its own
        // name. dateAdhesion, both Amounts, isContribution and dateActivation are stored as given,
        // and hashCode maps a null one to 0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeCategoryProduct, "codeCategoryProduct");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeSubcategoryProduct, "codeSubcategoryProduct");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptionSubcategoryProduct, "descriptionSubcategoryProduct");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeTypeProduct, "codeTypeProduct");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifyHashId, "notifyHashId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nuc, "nuc");
        // Assignment starts only after every check above has passed, so a rejected argument throws
        // before any field is set.
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.codeCategoryProduct = codeCategoryProduct;
        this.codeSubcategoryProduct = codeSubcategoryProduct;
        this.descriptionSubcategoryProduct = descriptionSubcategoryProduct;
        this.codeTypeProduct = codeTypeProduct;
        this.notifyHashId = notifyHashId;
        this.nuc = nuc;
        this.dateAdhesion = dateAdhesion;
        this.premiumAnnually = premiumAnnually;
        this.monthlyPremium = monthlyPremium;
        this.isOwner = isOwner;
        this.isOnOff = isOnOff;
        this.isContribution = isContribution;
        this.active = active;
        this.dateActivation = dateActivation;
        this.participateNextPayment = participateNextPayment;
        this.flatRateChartAmount = flatRateChartAmount;
    }

    public final boolean activo() {
        return this.active;
    }

    public final String getCodeSubcategoryProduct() {
        return this.codeSubcategoryProduct;
    }

    public final Date getDateActivation() {
        return this.dateActivation;
    }

    public final String getDescriptionSubcategoryProduct() {
        return this.descriptionSubcategoryProduct;
    }

    public final long getFlatRateChartAmount() {
        return this.flatRateChartAmount;
    }

    public final String getNotifyHashId() {
        return this.notifyHashId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNuc() {
        return this.nuc;
    }

    public final Amount getPremiumAnnually() {
        return this.premiumAnnually;
    }

    public final String getSubtitulo() {
        return this.subtitle;
    }

    public final ProductType getType() {
        return this.type;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException.
     */
    public final Boolean getIsContribution() {
        return this.isContribution;
    }

    public final boolean isOnOff() {
        return this.isOnOff;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    /**
     * Returns true at once for the same reference. A non-null object of any other class gives
     * false, and because the class is final, instanceof here means exactly this class.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlatRateInsurance) {
                FlatRateInsurance flatRateInsurance = (FlatRateInsurance) other;
                // Fields are compared left to right and the first mismatch stops the chain.
                // areEqual is true when both values are null and otherwise calls equals on this
                // object's value; primitives use ==. A new field must be added here, in hashCode
                // and in toString to keep them consistent.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.type, flatRateInsurance.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, flatRateInsurance.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, flatRateInsurance.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.codeCategoryProduct, flatRateInsurance.codeCategoryProduct) && kotlin.jvm.internal.Intrinsics.areEqual(this.codeSubcategoryProduct, flatRateInsurance.codeSubcategoryProduct) && kotlin.jvm.internal.Intrinsics.areEqual(this.descriptionSubcategoryProduct, flatRateInsurance.descriptionSubcategoryProduct) && kotlin.jvm.internal.Intrinsics.areEqual(this.codeTypeProduct, flatRateInsurance.codeTypeProduct) && kotlin.jvm.internal.Intrinsics.areEqual(this.notifyHashId, flatRateInsurance.notifyHashId) && kotlin.jvm.internal.Intrinsics.areEqual(this.nuc, flatRateInsurance.nuc) && kotlin.jvm.internal.Intrinsics.areEqual(this.dateAdhesion, flatRateInsurance.dateAdhesion) && kotlin.jvm.internal.Intrinsics.areEqual(this.premiumAnnually, flatRateInsurance.premiumAnnually) && kotlin.jvm.internal.Intrinsics.areEqual(this.monthlyPremium, flatRateInsurance.monthlyPremium) && this.isOwner == flatRateInsurance.isOwner && this.isOnOff == flatRateInsurance.isOnOff && kotlin.jvm.internal.Intrinsics.areEqual(this.isContribution, flatRateInsurance.isContribution) && this.active == flatRateInsurance.active && kotlin.jvm.internal.Intrinsics.areEqual(this.dateActivation, flatRateInsurance.dateActivation) && this.participateNextPayment == flatRateInsurance.participateNextPayment && this.flatRateChartAmount == flatRateInsurance.flatRateChartAmount) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a base-31 polynomial in field order: each step multiplies the running total by 31 and
     * adds the next field's hash. A null adds 0 and a primitive flag adds 1 or 0. Example: two
     * records that differ only in isOwner get hashes that differ by 31^6 = 887,503,681, because
     * six more multiplications follow that flag. int overflow wraps silently, which leaves that
     * difference unchanged modulo 2^32.
     */
    public int hashCode() {
        int i = 0;
        ProductType productType = this.type;
        int result = (productType != null ? productType.hashCode() : 0) * 31;
        String str = this.title;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subtitle;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.codeCategoryProduct;
        int result4 = (result3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.codeSubcategoryProduct;
        int result5 = (result4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.descriptionSubcategoryProduct;
        int result6 = (result5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.codeTypeProduct;
        int result7 = (result6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.notifyHashId;
        int result8 = (result7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.nuc;
        int result9 = (result8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Date date = this.dateAdhesion;
        int result10 = (result9 + (date != null ? date.hashCode() : 0)) * 31;
        Amount amount = this.premiumAnnually;
        int result11 = (result10 + (amount != null ? amount.hashCode() : 0)) * 31;
        Amount amount2 = this.monthlyPremium;
        int result12 = (result11 + (amount2 != null ? amount2.hashCode() : 0)) * 31;
        boolean z = this.isOwner;
        // i2 starts at 1 and is cleared to 0 just below when participateNextPayment is false. That
        // gives the same 1-or-0 contribution that isOwner, isOnOff and active get inline.
        int i2 = 1;
        int i3 = (result12 + (z ? 1 : 0)) * 31;
        int i4 = (i3 + (this.isOnOff ? 1 : 0)) * 31;
        Boolean bool = this.isContribution;
        int result13 = (i4 + (bool != null ? bool.hashCode() : 0)) * 31;
        int i5 = (result13 + (this.active ? 1 : 0)) * 31;
        Date date2 = this.dateActivation;
        // A null dateActivation leaves i at 0, so it adds nothing to this step.
        if (date2 != null) {
            i = date2.hashCode();
        }
        int i6 = (i5 + i) * 31;
        boolean z4 = this.participateNextPayment;
        if (!z4) {
            i2 = 0;
        }
        // The long is folded last, with no *31 after it. Long.hashCode is (int)(v ^ (v >>> 32)),
        // so 5 gives 5 and 4294967296 (2^32) gives 1.
        return ((i6 + i2) * 31) + Long.hashCode(this.flatRateChartAmount);
    }

    /**
     * Lists the fields in constructor order. Null fields print as "null", Dates use Date.toString
     * and the Amounts use their own toString.
     */
    public String toString() {
        return "FlatRateInsurance(type=" + this.type + ", title=" + this.title + ", subtitle=" + this.subtitle + ", codeCategoryProduct=" + this.codeCategoryProduct + ", codeSubcategoryProduct=" + this.codeSubcategoryProduct + ", descriptionSubcategoryProduct=" + this.descriptionSubcategoryProduct + ", codeTypeProduct=" + this.codeTypeProduct + ", notifyHashId=" + this.notifyHashId + ", nuc=" + this.nuc + ", dateAdhesion=" + this.dateAdhesion + ", premiumAnnually=" + this.premiumAnnually + ", monthlyPremium=" + this.monthlyPremium + ", isOwner=" + this.isOwner + ", isOnOff=" + this.isOnOff + ", isContribution=" + this.isContribution + ", active=" + this.active + ", dateActivation=" + this.dateActivation + ", participateNextPayment=" + this.participateNextPayment + ", flatRateChartAmount=" + this.flatRateChartAmount + ")";
    }
}
