/*
 * Serializable aggregate of one flat-rate contract: product and contract codes, payment data with
 * formatted texts, bonus percentages, a status, credit amounts and the list of covered
 * FlatRateInsurance items. All 29 fields join equals, hashCode and toString in declaration order.
 * Ten getters expose a subset to callers, and the remaining values are read as public fields.
 * Fields are final and set once in the constructor, but the two lists and the Date stay the
 * caller's mutable instances, so their later content still counts in equality.
 */
package app.insurance2;

import app.offer.Amount;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class FlatRate implements Serializable {
    /**
     * Checked non-null and compared first in equals, so rates with a different apiId are rejected
     * at the first step.
     */
    public final String apiId;
    public final String codeCategoryProduct;
    public final String codeSubcategoryProduct;
    public final String codeTypeProduct;
    public final String codeContract;
    public final String notifyHashId;
    public final String nuc;
    public final String business;
    public final String codeBusiness;
    public final String paymentType;
    /**
     * Held apart from paymentType, and both take part in equality, so two rates with the same
     * paymentType but different formatted text are unequal.
     */
    public final String paymentTypeFormatted;
    /**
     * May hold null. Equals treats two null phones as equal, and hashCode adds 0 for a null phone.
     */
    public final String phone;
    /**
     * The Amount fields are compared and hashed through Amount's own equals and hashCode, which
     * decide whether two rates with equal sums match.
     */
    public final Amount currentMonthlyPayment;
    public final Amount nextMonthPayment;
    public final Amount monthlyPremiumSaving;
    /**
     * dateNextPayment is not passed to Intrinsics.checkNotNullParameter, unlike dateNextPaymentFormatted, and hashCode maps a
     * null dateNextPayment to 0. Both fields take part in equality, so a differing formatted text
     * alone makes two instances unequal.
     */
    public final Date dateNextPayment;
    public final String dateNextPaymentFormatted;
    /**
     * bonusPercentage is a single string while bonusPercentageList holds several. Both enter
     * equality on their own, and the list compares element by element, in order, under
     * List.equals.
     */
    public final String bonusPercentage;
    public final List<String> bonusPercentageList;
    /**
     * The only primitive field. Equals compares it with ==, and hashCode adds 1 for true and 0 for
     * false rather than Boolean.hashCode's values.
     */
    public final boolean hideAdession;
    /**
     * A string compared as text, so "5" and "5.0" differ under equals.
     */
    public final String maxBonusPercentage;
    /**
     * Checked non-null at construction, so equality here goes through the status type's own
     * equals.
     */
    public final WindowInsuranceState status;
    public final String message;
    /**
     * Checked non-null at construction and exposed through getIbanAssociatedAccount.
     */
    public final String ibanAssociatedAccount;
    /**
     * The limit, consumed and available amounts are stored independently. Nothing in this class
     * ties available to limit minus consumed, so each is compared on its own.
     */
    public final Amount limitCredit;
    public final Amount creditConsumed;
    public final Amount creditAvailable;
    public final Amount premiumMonthlyAllActive;
    /**
     * Kept as passed, so equality and hash follow the list's current contents and, through them,
     * each FlatRateInsurance's equals and hashCode.
     */
    public final List<FlatRateInsurance> insurances;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit: an instance equals itself without comparing 29 fields.
        if (this != other) {
            // A null other fails instanceof here, so equals(null) returns false.
            if (!(other instanceof FlatRate)) {
                return false;
            }
            FlatRate flatRate = (FlatRate) other;
            // Fields are compared in declaration order, and && stops at the first mismatch. The
            // apiId and code strings are therefore checked before the list comparisons near the
            // end.
            return Intrinsics.areEqual(this.apiId, flatRate.apiId) && Intrinsics.areEqual(this.codeCategoryProduct, flatRate.codeCategoryProduct) && Intrinsics.areEqual(this.codeSubcategoryProduct, flatRate.codeSubcategoryProduct) && Intrinsics.areEqual(this.codeTypeProduct, flatRate.codeTypeProduct) && Intrinsics.areEqual(this.codeContract, flatRate.codeContract) && Intrinsics.areEqual(this.notifyHashId, flatRate.notifyHashId) && Intrinsics.areEqual(this.nuc, flatRate.nuc) && Intrinsics.areEqual(this.business, flatRate.business) && Intrinsics.areEqual(this.codeBusiness, flatRate.codeBusiness) && Intrinsics.areEqual(this.paymentType, flatRate.paymentType) && Intrinsics.areEqual(this.paymentTypeFormatted, flatRate.paymentTypeFormatted) && Intrinsics.areEqual(this.phone, flatRate.phone) && Intrinsics.areEqual(this.currentMonthlyPayment, flatRate.currentMonthlyPayment) && Intrinsics.areEqual(this.nextMonthPayment, flatRate.nextMonthPayment) && Intrinsics.areEqual(this.monthlyPremiumSaving, flatRate.monthlyPremiumSaving) && Intrinsics.areEqual(this.dateNextPayment, flatRate.dateNextPayment) && Intrinsics.areEqual(this.dateNextPaymentFormatted, flatRate.dateNextPaymentFormatted) && Intrinsics.areEqual(this.bonusPercentage, flatRate.bonusPercentage) && Intrinsics.areEqual(this.bonusPercentageList, flatRate.bonusPercentageList) && this.hideAdession == flatRate.hideAdession && Intrinsics.areEqual(this.maxBonusPercentage, flatRate.maxBonusPercentage) && Intrinsics.areEqual(this.status, flatRate.status) && Intrinsics.areEqual(this.message, flatRate.message) && Intrinsics.areEqual(this.ibanAssociatedAccount, flatRate.ibanAssociatedAccount) && Intrinsics.areEqual(this.limitCredit, flatRate.limitCredit) && Intrinsics.areEqual(this.creditConsumed, flatRate.creditConsumed) && Intrinsics.areEqual(this.creditAvailable, flatRate.creditAvailable) && Intrinsics.areEqual(this.premiumMonthlyAllActive, flatRate.premiumMonthlyAllActive) && Intrinsics.areEqual(this.insurances, flatRate.insurances);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all 29 fields with the usual 31 multiplier. Each line adds one field's hash and
        // multiplies, and the last field, insurances, is added without a trailing multiply.
        String str = this.apiId;
        // Example: an apiId of "a" (97) starts the value at 97*31 = 3007, while a null apiId would
        // start it at 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        hashCode = (hashCode + (this.codeCategoryProduct != null ? this.codeCategoryProduct.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.codeSubcategoryProduct != null ? this.codeSubcategoryProduct.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.codeTypeProduct != null ? this.codeTypeProduct.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.codeContract != null ? this.codeContract.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.notifyHashId != null ? this.notifyHashId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.nuc != null ? this.nuc.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.business != null ? this.business.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.codeBusiness != null ? this.codeBusiness.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paymentType != null ? this.paymentType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paymentTypeFormatted != null ? this.paymentTypeFormatted.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.currentMonthlyPayment != null ? this.currentMonthlyPayment.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.nextMonthPayment != null ? this.nextMonthPayment.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.monthlyPremiumSaving != null ? this.monthlyPremiumSaving.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dateNextPayment != null ? this.dateNextPayment.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dateNextPaymentFormatted != null ? this.dateNextPaymentFormatted.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.bonusPercentage != null ? this.bonusPercentage.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.bonusPercentageList != null ? this.bonusPercentageList.hashCode() : 0)) * 31;
        // Example: a running value h becomes (h + 1)*31 when hideAdession is true and h*31 when it
        // is false.
        hashCode = (hashCode + (this.hideAdession ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.maxBonusPercentage != null ? this.maxBonusPercentage.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.status != null ? this.status.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.message != null ? this.message.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.ibanAssociatedAccount != null ? this.ibanAssociatedAccount.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.limitCredit != null ? this.limitCredit.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.creditConsumed != null ? this.creditConsumed.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.creditAvailable != null ? this.creditAvailable.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.premiumMonthlyAllActive != null ? this.premiumMonthlyAllActive.hashCode() : 0)) * 31;
        List<FlatRateInsurance> list = this.insurances;
        // Int arithmetic wraps on overflow across the 29 steps. The result only needs to agree
        // with equals, and it does because both use the same fields.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, including phone and ibanAssociatedAccount, so any log of a FlatRate
        // contains those values in full.
        return "FlatRate(apiId=" + this.apiId + ", codeCategoryProduct=" + this.codeCategoryProduct + ", codeSubcategoryProduct=" + this.codeSubcategoryProduct + ", codeTypeProduct=" + this.codeTypeProduct + ", codeContract=" + this.codeContract + ", notifyHashId=" + this.notifyHashId + ", nuc=" + this.nuc + ", business=" + this.business + ", codeBusiness=" + this.codeBusiness + ", paymentType=" + this.paymentType + ", paymentTypeFormatted=" + this.paymentTypeFormatted + ", phone=" + this.phone + ", currentMonthlyPayment=" + this.currentMonthlyPayment + ", nextMonthPayment=" + this.nextMonthPayment + ", monthlyPremiumSaving=" + this.monthlyPremiumSaving + ", dateNextPayment=" + this.dateNextPayment + ", dateNextPaymentFormatted=" + this.dateNextPaymentFormatted + ", bonusPercentage=" + this.bonusPercentage + ", bonusPercentageList=" + this.bonusPercentageList + ", hideAdession=" + this.hideAdession + ", maxBonusPercentage=" + this.maxBonusPercentage + ", status=" + this.status + ", message=" + this.message + ", ibanAssociatedAccount=" + this.ibanAssociatedAccount + ", limitCredit=" + this.limitCredit + ", creditConsumed=" + this.creditConsumed + ", creditAvailable=" + this.creditAvailable + ", premiumMonthlyAllActive=" + this.premiumMonthlyAllActive + ", insurances=" + this.insurances + ")";
    }

    /**
     * 24 of the 29 arguments go to Intrinsics.checkNotNullParameter before any field is assigned. paymentTypeFormatted,
     * phone, dateNextPayment and message do not, and hideAdession is a primitive.
     */
    public FlatRate(String apiId, String codeCategoryProduct, String codeSubcategoryProduct, String codeTypeProduct, String codeContract, String notifyHashId, String nuc, String business, String codeBusiness, String paymentType, String paymentTypeFormatted, String phone, Amount currentMonthlyPayment, Amount nextMonthPayment, Amount monthlyPremiumSaving, Date dateNextPayment, String dateNextPaymentFormatted, String bonusPercentage, List<String> bonusPercentageList, boolean hideAdession, String maxBonusPercentage, WindowInsuranceState status, String message, String ibanAssociatedAccount, Amount limitCredit, Amount creditConsumed, Amount creditAvailable, Amount premiumMonthlyAllActive, List<FlatRateInsurance> insurances) {
        // Every check runs before the first assignment, so a null in any checked argument throws
        // before the object holds any state.
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(codeCategoryProduct, "codeCategoryProduct");
        Intrinsics.checkNotNullParameter(codeSubcategoryProduct, "codeSubcategoryProduct");
        Intrinsics.checkNotNullParameter(codeTypeProduct, "codeTypeProduct");
        Intrinsics.checkNotNullParameter(codeContract, "codeContract");
        Intrinsics.checkNotNullParameter(notifyHashId, "notifyHashId");
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(codeBusiness, "codeBusiness");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(currentMonthlyPayment, "currentMonthlyPayment");
        Intrinsics.checkNotNullParameter(nextMonthPayment, "nextMonthPayment");
        Intrinsics.checkNotNullParameter(monthlyPremiumSaving, "monthlyPremiumSaving");
        Intrinsics.checkNotNullParameter(dateNextPaymentFormatted, "dateNextPaymentFormatted");
        Intrinsics.checkNotNullParameter(bonusPercentage, "bonusPercentage");
        Intrinsics.checkNotNullParameter(bonusPercentageList, "bonusPercentageList");
        Intrinsics.checkNotNullParameter(maxBonusPercentage, "maxBonusPercentage");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(ibanAssociatedAccount, "ibanAssociatedAccount");
        Intrinsics.checkNotNullParameter(limitCredit, "limitCredit");
        Intrinsics.checkNotNullParameter(creditConsumed, "creditConsumed");
        Intrinsics.checkNotNullParameter(creditAvailable, "creditAvailable");
        Intrinsics.checkNotNullParameter(premiumMonthlyAllActive, "premiumMonthlyAllActive");
        Intrinsics.checkNotNullParameter(insurances, "insurances");
        this.apiId = apiId;
        this.codeCategoryProduct = codeCategoryProduct;
        this.codeSubcategoryProduct = codeSubcategoryProduct;
        this.codeTypeProduct = codeTypeProduct;
        this.codeContract = codeContract;
        this.notifyHashId = notifyHashId;
        this.nuc = nuc;
        this.business = business;
        this.codeBusiness = codeBusiness;
        this.paymentType = paymentType;
        this.paymentTypeFormatted = paymentTypeFormatted;
        this.phone = phone;
        this.currentMonthlyPayment = currentMonthlyPayment;
        this.nextMonthPayment = nextMonthPayment;
        this.monthlyPremiumSaving = monthlyPremiumSaving;
        this.dateNextPayment = dateNextPayment;
        this.dateNextPaymentFormatted = dateNextPaymentFormatted;
        this.bonusPercentage = bonusPercentage;
        // bonusPercentageList and insurances are assigned by reference, not copied.
        this.bonusPercentageList = bonusPercentageList;
        this.hideAdession = hideAdession;
        this.maxBonusPercentage = maxBonusPercentage;
        this.status = status;
        this.message = message;
        this.ibanAssociatedAccount = ibanAssociatedAccount;
        this.limitCredit = limitCredit;
        this.creditConsumed = creditConsumed;
        this.creditAvailable = creditAvailable;
        this.premiumMonthlyAllActive = premiumMonthlyAllActive;
        this.insurances = insurances;
    }

    /**
     * Returns the text form as stored; no numeric parsing happens in this class.
     */
    public final String getBonusPercentage() {
        return this.bonusPercentage;
    }

    public final List<String> getBonusPercentageList() {
        // Returns the stored list itself, so a caller that changes it also changes this rate's
        // equality and hash.
        return this.bonusPercentageList;
    }

    public final Amount getCurrentMonthlyPayment() {
        return this.currentMonthlyPayment;
    }

    /**
     * May return null because the constructor accepts a null date. dateNextPaymentFormatted, which
     * is checked non-null, has no getter and is read from its field.
     */
    public final Date getDateNextPayment() {
        return this.dateNextPayment;
    }

    public final String getIbanAssociatedAccount() {
        return this.ibanAssociatedAccount;
    }

    /**
     * Returns the live list of FlatRateInsurance items, the same instance that equals and hashCode
     * read.
     */
    public final List<FlatRateInsurance> getInsurances() {
        return this.insurances;
    }

    public final String getMaxBonusPercentage() {
        return this.maxBonusPercentage;
    }

    public final Amount getMonthlyPremiumSaving() {
        return this.monthlyPremiumSaving;
    }

    public final Amount getNextMonthPayment() {
        return this.nextMonthPayment;
    }

    /**
     * nuc has a getter, while codeContract and the other code fields are read only as public
     * fields.
     */
    public final String getNuc() {
        return this.nuc;
    }
}
