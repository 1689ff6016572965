package app.insurance2;

import app.offer.Amount;
import app.kotlin.mapping.j_2;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Value type of 29 fields. equals, hashCode, toString and the constructor each list every field in
 * declaration order. A field added to one of them but not to equals and hashCode alike breaks the
 * rule that equal objects hash alike.
 */
public final class FlatRate implements Serializable {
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
    public final String paymentTypeFormatted;
    public final String phone;
    public final Amount currentMonthlyPayment;
    public final Amount nextMonthPayment;
    public final Amount monthlyPremiumSaving;
    /**
     * dateNextPayment is not passed to j_2.e, unlike dateNextPaymentFormatted, and hashCode maps a
     * null dateNextPayment to 0. Both fields take part in equality, so a differing formatted text
     * alone makes two instances unequal.
     */
    public final Date dateNextPayment;
    public final String dateNextPaymentFormatted;
    public final String bonusPercentage;
    /**
     * The order of the strings matters for hashCode, because List.hashCode folds the elements in
     * sequence with the same factor 31.
     */
    public final List<String> bonusPercentageList;
    /**
     * This is the only primitive field. equals compares it with ==, hashCode adds 1 for true and 0
     * for false, and the constructor has no check for it.
     */
    public final boolean hideAdession;
    public final String maxBonusPercentage;
    public final WindowInsuranceState status;
    public final String message;
    public final String ibanAssociatedAccount;
    public final Amount limitCredit;
    public final Amount creditConsumed;
    public final Amount creditAvailable;
    public final Amount premiumMonthlyAllActive;
    /**
     * Compared last in equals and folded last into hashCode. Once all other fields match, the
     * list's own equals and hashCode, and through them every Insurance in it, decide the outcome.
     */
    public final List<FlatRateInsurance> insurances;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FlatRate)) {
                return false;
            }
            FlatRate flatRate = (FlatRate) other;
            // The && chain stops at the first differing field. Fields run in declaration order, so
            // every other field is compared before the insurances list at the end.
            return j_2.a(this.apiId, flatRate.apiId) && j_2.a(this.codeCategoryProduct, flatRate.codeCategoryProduct) && j_2.a(this.codeSubcategoryProduct, flatRate.codeSubcategoryProduct) && j_2.a(this.codeTypeProduct, flatRate.codeTypeProduct) && j_2.a(this.codeContract, flatRate.codeContract) && j_2.a(this.notifyHashId, flatRate.notifyHashId) && j_2.a(this.nuc, flatRate.nuc) && j_2.a(this.business, flatRate.business) && j_2.a(this.codeBusiness, flatRate.codeBusiness) && j_2.a(this.paymentType, flatRate.paymentType) && j_2.a(this.paymentTypeFormatted, flatRate.paymentTypeFormatted) && j_2.a(this.phone, flatRate.phone) && j_2.a(this.currentMonthlyPayment, flatRate.currentMonthlyPayment) && j_2.a(this.nextMonthPayment, flatRate.nextMonthPayment) && j_2.a(this.monthlyPremiumSaving, flatRate.monthlyPremiumSaving) && j_2.a(this.dateNextPayment, flatRate.dateNextPayment) && j_2.a(this.dateNextPaymentFormatted, flatRate.dateNextPaymentFormatted) && j_2.a(this.bonusPercentage, flatRate.bonusPercentage) && j_2.a(this.bonusPercentageList, flatRate.bonusPercentageList) && this.hideAdession == flatRate.hideAdession && j_2.a(this.maxBonusPercentage, flatRate.maxBonusPercentage) && j_2.a(this.status, flatRate.status) && j_2.a(this.message, flatRate.message) && j_2.a(this.ibanAssociatedAccount, flatRate.ibanAssociatedAccount) && j_2.a(this.limitCredit, flatRate.limitCredit) && j_2.a(this.creditConsumed, flatRate.creditConsumed) && j_2.a(this.creditAvailable, flatRate.creditAvailable) && j_2.a(this.premiumMonthlyAllActive, flatRate.premiumMonthlyAllActive) && j_2.a(this.insurances, flatRate.insurances);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.apiId;
        // Each step adds one field's hash, 0 when null, then multiplies the total by 31; only the
        // final insurances term is added without a multiply. Int overflow wraps as Java int
        // arithmetic does, so large totals stay deterministic. Example: if every field hashed to 0
        // except hideAdession true, the result would be 1 multiplied by 31 nine times, wrapped to
        // int.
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
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The fields print in declaration order, the same order equals and hashCode use.
        return "FlatRate(apiId=" + this.apiId + ", codeCategoryProduct=" + this.codeCategoryProduct + ", codeSubcategoryProduct=" + this.codeSubcategoryProduct + ", codeTypeProduct=" + this.codeTypeProduct + ", codeContract=" + this.codeContract + ", notifyHashId=" + this.notifyHashId + ", nuc=" + this.nuc + ", business=" + this.business + ", codeBusiness=" + this.codeBusiness + ", paymentType=" + this.paymentType + ", paymentTypeFormatted=" + this.paymentTypeFormatted + ", phone=" + this.phone + ", currentMonthlyPayment=" + this.currentMonthlyPayment + ", nextMonthPayment=" + this.nextMonthPayment + ", monthlyPremiumSaving=" + this.monthlyPremiumSaving + ", dateNextPayment=" + this.dateNextPayment + ", dateNextPaymentFormatted=" + this.dateNextPaymentFormatted + ", bonusPercentage=" + this.bonusPercentage + ", bonusPercentageList=" + this.bonusPercentageList + ", hideAdession=" + this.hideAdession + ", maxBonusPercentage=" + this.maxBonusPercentage + ", status=" + this.status + ", message=" + this.message + ", ibanAssociatedAccount=" + this.ibanAssociatedAccount + ", limitCredit=" + this.limitCredit + ", creditConsumed=" + this.creditConsumed + ", creditAvailable=" + this.creditAvailable + ", premiumMonthlyAllActive=" + this.premiumMonthlyAllActive + ", insurances=" + this.insurances + ")";
    }

    /**
     * 24 of the 29 arguments go to j_2.e before any field is assigned. paymentTypeFormatted,
     * phone, dateNextPayment and message do not, and hideAdession is a primitive.
     */
    public FlatRate(String apiId, String codeCategoryProduct, String codeSubcategoryProduct, String codeTypeProduct, String codeContract, String notifyHashId, String nuc, String business, String codeBusiness, String paymentType, String paymentTypeFormatted, String phone, Amount currentMonthlyPayment, Amount nextMonthPayment, Amount monthlyPremiumSaving, Date dateNextPayment, String dateNextPaymentFormatted, String bonusPercentage, List<String> bonusPercentageList, boolean hideAdession, String maxBonusPercentage, WindowInsuranceState status, String message, String ibanAssociatedAccount, Amount limitCredit, Amount creditConsumed, Amount creditAvailable, Amount premiumMonthlyAllActive, List<FlatRateInsurance> insurances) {
        j_2.e(apiId, "apiId");
        j_2.e(codeCategoryProduct, "codeCategoryProduct");
        j_2.e(codeSubcategoryProduct, "codeSubcategoryProduct");
        j_2.e(codeTypeProduct, "codeTypeProduct");
        j_2.e(codeContract, "codeContract");
        j_2.e(notifyHashId, "notifyHashId");
        j_2.e(nuc, "nuc");
        j_2.e(business, "business");
        j_2.e(codeBusiness, "codeBusiness");
        j_2.e(paymentType, "paymentType");
        j_2.e(currentMonthlyPayment, "currentMonthlyPayment");
        j_2.e(nextMonthPayment, "nextMonthPayment");
        j_2.e(monthlyPremiumSaving, "monthlyPremiumSaving");
        j_2.e(dateNextPaymentFormatted, "dateNextPaymentFormatted");
        j_2.e(bonusPercentage, "bonusPercentage");
        j_2.e(bonusPercentageList, "bonusPercentageList");
        j_2.e(maxBonusPercentage, "maxBonusPercentage");
        j_2.e(status, "status");
        j_2.e(ibanAssociatedAccount, "ibanAssociatedAccount");
        j_2.e(limitCredit, "limitCredit");
        j_2.e(creditConsumed, "creditConsumed");
        j_2.e(creditAvailable, "creditAvailable");
        j_2.e(premiumMonthlyAllActive, "premiumMonthlyAllActive");
        j_2.e(insurances, "insurances");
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
     * Getters exist for only some fields; the rest are read through the public final fields.
     */
    public final String getBonusPercentage() {
        return this.bonusPercentage;
    }

    public final List<String> getBonusPercentageList() {
        return this.bonusPercentageList;
    }

    public final Amount getCurrentMonthlyPayment() {
        return this.currentMonthlyPayment;
    }

    public final Date getDateNextPayment() {
        return this.dateNextPayment;
    }

    public final String getIbanAssociatedAccount() {
        return this.ibanAssociatedAccount;
    }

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

    public final String getNuc() {
        return this.nuc;
    }
}
