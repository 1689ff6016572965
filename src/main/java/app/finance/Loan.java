/*
 * Carries one loan's identifiers, dates, billing settings, interest list and monetary amounts as a
 * single serialisable value whose fields are assigned once in the constructor. Equality, hashing
 * and the text form each cover all thirty fields in declaration order, so two loans match only
 * when every field matches. Strings, dates, the product type, the Interest list and the Amount
 * values are compared null-safely through their own equals and hashed through their own hashCode,
 * with null counted as 0. Some fields have getters; the rest are read directly as public final
 * fields.
 */
package app.finance;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implementing Serializable means that serialising a Loan also writes the referenced Interest list
 * and the Amount, Date and ProductType values, so those objects must be serialisable at runtime
 * for the write to succeed.
 */
public final class Loan implements Serializable {
    public final String apiId;
    public final String loanNumber;
    public final String nuc;
    public final String currency;
    /**
     * The Date fields are final references only; java.util.Date is itself mutable, and any change
     * to a held Date changes this loan's equals and hashCode results.
     */
    public final Date executionDate;
    public final Date expirationDate;
    public final Date changeDate;
    public final Date nextAmortizeDate;
    public final Date nextContractDate;
    public final Date lastPendingDate;
    /**
     * Typed as ProductType rather than as a string, so its equality and hash come from that type.
     */
    public final ProductType security;
    public final String amortizeSystem;
    public final String amortizeIBAN;
    /**
     * The only primitive field: it cannot be null, is compared with == and enters the hash as its
     * own int value.
     */
    public final int paymentPendingNumber;
    public final String amortizeTime;
    public final String waitingPeriod;
    public final String interestBillingPeriod;
    public final String capitalBillingPeriod;
    /**
     * Compared with List.equals, which matches the size and each Interest pair in order, so the
     * same entries in a different order make two loans unequal.
     */
    public final List<Interest> interestAndCommissions;
    /**
     * The Amount fields are compared and hashed through Amount's own equals and hashCode, so that
     * type's value semantics decide when two loans match.
     */
    public final Amount loanAmount;
    public final Amount amortizeAmount;
    public final Amount paymentPendingAmount;
    public final Amount paymentClaimedAmount;
    public final Amount paymentMoraAmount;
    public final Amount disposedAmount;
    public final Amount balance;
    public final Amount interestNextAmount;
    public final Amount interestAmortizeNextAmount;
    public final Amount interestShare;

    /**
     * Declared apart from the other fields, but still the thirtieth and last term in equals,
     * hashCode and toString.
     */
    public final String warrantyDescription;

    /**
     * Getters cover only some fields; apiId, nuc, currency, nextContractDate, lastPendingDate,
     * paymentPendingNumber, the pending, claimed, mora and disposed amounts, balance and
     * interestShare are read through their public fields.
     */
    public final Amount getAmortizeAmount() {
        return this.amortizeAmount;
    }

    public final String getAmortizeIBAN() {
        return this.amortizeIBAN;
    }

    public final String getAmortizeSystem() {
        return this.amortizeSystem;
    }

    public final String getAmortizeTime() {
        return this.amortizeTime;
    }

    public final String getCapitalBillingPeriod() {
        return this.capitalBillingPeriod;
    }

    public final Date getChangeDate() {
        return this.changeDate;
    }

    public final Date getExecutionDate() {
        return this.executionDate;
    }

    public final Date getExpirationDate() {
        return this.expirationDate;
    }

    public final Amount getInterestAmortizeNextAmount() {
        return this.interestAmortizeNextAmount;
    }

    /**
     * Returns the list reference the constructor received, with no copy made here, so changes made
     * through it are seen by this loan's equals and hashCode.
     */
    public final List<Interest> getInterestAndCommissions() {
        return this.interestAndCommissions;
    }

    public final String getInterestBillingPeriod() {
        return this.interestBillingPeriod;
    }

    public final Amount getInterestNextAmount() {
        return this.interestNextAmount;
    }

    public final Amount getLoanAmount() {
        return this.loanAmount;
    }

    public final String getLoanNumber() {
        return this.loanNumber;
    }

    public final Date getNextAmortizeDate() {
        return this.nextAmortizeDate;
    }

    public final ProductType getSecurity() {
        return this.security;
    }

    public final String getWaitingPeriod() {
        return this.waitingPeriod;
    }

    public final String getWarrantyDescription() {
        return this.warrantyDescription;
    }

    /**
     * Stores each argument as given, with no null checks or copies, so callers decide the
     * nullability of every reference field and share the list and Date objects they pass in.
     */
    public Loan(String apiId, String loanNumber, String nuc, String currency, Date executionDate, Date expirationDate, Date changeDate, Date nextAmortizeDate, Date nextContractDate, Date lastPendingDate, ProductType security, String amortizeSystem, String amortizeIBAN, int paymentPendingNumber, String amortizeTime, String waitingPeriod, String interestBillingPeriod, String capitalBillingPeriod, List<Interest> interestAndCommissions, Amount loanAmount, Amount amortizeAmount, Amount paymentPendingAmount, Amount paymentClaimedAmount, Amount paymentMoraAmount, Amount disposedAmount, Amount balance, Amount interestNextAmount, Amount interestAmortizeNextAmount, Amount interestShare, String warrantyDescription) {
        this.apiId = apiId;
        this.loanNumber = loanNumber;
        this.nuc = nuc;
        this.currency = currency;
        this.executionDate = executionDate;
        this.expirationDate = expirationDate;
        this.changeDate = changeDate;
        this.nextAmortizeDate = nextAmortizeDate;
        this.nextContractDate = nextContractDate;
        this.lastPendingDate = lastPendingDate;
        this.security = security;
        this.amortizeSystem = amortizeSystem;
        this.amortizeIBAN = amortizeIBAN;
        this.paymentPendingNumber = paymentPendingNumber;
        this.amortizeTime = amortizeTime;
        this.waitingPeriod = waitingPeriod;
        this.interestBillingPeriod = interestBillingPeriod;
        this.capitalBillingPeriod = capitalBillingPeriod;
        this.interestAndCommissions = interestAndCommissions;
        this.loanAmount = loanAmount;
        this.amortizeAmount = amortizeAmount;
        this.paymentPendingAmount = paymentPendingAmount;
        this.paymentClaimedAmount = paymentClaimedAmount;
        this.paymentMoraAmount = paymentMoraAmount;
        this.disposedAmount = disposedAmount;
        this.balance = balance;
        this.interestNextAmount = interestNextAmount;
        this.interestAmortizeNextAmount = interestAmortizeNextAmount;
        this.interestShare = interestShare;
        this.warrantyDescription = warrantyDescription;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; a null or non-Loan argument returns false.
        if (this != other) {
            if (other instanceof Loan) {
                Loan otherLoan = (Loan) other;
                // The && chain stops at the first differing field, checked in declaration order,
                // so a mismatch in apiId returns false before the list and amounts are compared.
                return Intrinsics.areEqual(this.apiId, otherLoan.apiId) && Intrinsics.areEqual(this.loanNumber, otherLoan.loanNumber) && Intrinsics.areEqual(this.nuc, otherLoan.nuc) && Intrinsics.areEqual(this.currency, otherLoan.currency) && Intrinsics.areEqual(this.executionDate, otherLoan.executionDate) && Intrinsics.areEqual(this.expirationDate, otherLoan.expirationDate) && Intrinsics.areEqual(this.changeDate, otherLoan.changeDate) && Intrinsics.areEqual(this.nextAmortizeDate, otherLoan.nextAmortizeDate) && Intrinsics.areEqual(this.nextContractDate, otherLoan.nextContractDate) && Intrinsics.areEqual(this.lastPendingDate, otherLoan.lastPendingDate) && Intrinsics.areEqual(this.security, otherLoan.security) && Intrinsics.areEqual(this.amortizeSystem, otherLoan.amortizeSystem) && Intrinsics.areEqual(this.amortizeIBAN, otherLoan.amortizeIBAN) && this.paymentPendingNumber == otherLoan.paymentPendingNumber && Intrinsics.areEqual(this.amortizeTime, otherLoan.amortizeTime) && Intrinsics.areEqual(this.waitingPeriod, otherLoan.waitingPeriod) && Intrinsics.areEqual(this.interestBillingPeriod, otherLoan.interestBillingPeriod) && Intrinsics.areEqual(this.capitalBillingPeriod, otherLoan.capitalBillingPeriod) && Intrinsics.areEqual(this.interestAndCommissions, otherLoan.interestAndCommissions) && Intrinsics.areEqual(this.loanAmount, otherLoan.loanAmount) && Intrinsics.areEqual(this.amortizeAmount, otherLoan.amortizeAmount) && Intrinsics.areEqual(this.paymentPendingAmount, otherLoan.paymentPendingAmount) && Intrinsics.areEqual(this.paymentClaimedAmount, otherLoan.paymentClaimedAmount) && Intrinsics.areEqual(this.paymentMoraAmount, otherLoan.paymentMoraAmount) && Intrinsics.areEqual(this.disposedAmount, otherLoan.disposedAmount) && Intrinsics.areEqual(this.balance, otherLoan.balance) && Intrinsics.areEqual(this.interestNextAmount, otherLoan.interestNextAmount) && Intrinsics.areEqual(this.interestAmortizeNextAmount, otherLoan.interestAmortizeNextAmount) && Intrinsics.areEqual(this.interestShare, otherLoan.interestShare) && Intrinsics.areEqual(this.warrantyDescription, otherLoan.warrantyDescription);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // fieldHash is reused for each field in turn and holds 0 when that field is null,
        // otherwise the field's hashCode.
        int fieldHash;
        if (this.apiId != null) {
            fieldHash = this.apiId.hashCode();
        } else {
            fieldHash = 0;
        }

        byte prime = 31;
        // Uses the 31-multiplier fold: each step multiplies the running result by 31 before the
        // next field's hash is added, so field order matters and int overflow simply wraps.
        int result = (fieldHash) * prime;
        // value is a temporary for most String fields; warrantyDescription and the non-String
        // fields are hashed directly from the field.
        String value;
        if (this.loanNumber != null) {
            value = this.loanNumber;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // From here on each field repeats the same pattern: fold the previous hash into result,
        // then compute this field's hash or 0.
        result = (result + fieldHash) * prime;
        if (this.nuc != null) {
            value = this.nuc;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.currency != null) {
            value = this.currency;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        // Date.hashCode derives from the stored millisecond time, so two Date objects for the same
        // instant hash alike and also compare equal in equals.
        if (this.executionDate != null) {
            fieldHash = this.executionDate.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.expirationDate != null) {
            fieldHash = this.expirationDate.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.changeDate != null) {
            fieldHash = this.changeDate.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.nextAmortizeDate != null) {
            fieldHash = this.nextAmortizeDate.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.nextContractDate != null) {
            fieldHash = this.nextContractDate.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.lastPendingDate != null) {
            fieldHash = this.lastPendingDate.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        // security hashes through ProductType.hashCode; the null check keeps a missing product
        // type from throwing and maps it to 0.
        if (this.security != null) {
            fieldHash = this.security.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.amortizeSystem != null) {
            value = this.amortizeSystem;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.amortizeIBAN != null) {
            value = this.amortizeIBAN;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        // Folds in the amortizeIBAN hash, adds paymentPendingNumber directly and multiplies again
        // for amortizeTime; with every reference field null and paymentPendingNumber 2, this line
        // gives 62 and the method returns 2*31^16, wrapped to 32 bits.
        result = ((result + fieldHash) * prime + this.paymentPendingNumber) * prime;
        if (this.amortizeTime != null) {
            value = this.amortizeTime;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.waitingPeriod != null) {
            value = this.waitingPeriod;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.interestBillingPeriod != null) {
            value = this.interestBillingPeriod;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.capitalBillingPeriod != null) {
            value = this.capitalBillingPeriod;
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        // Uses List.hashCode, which depends on each Interest hash and on element order, matching
        // the order-sensitive list comparison in equals.
        if (this.interestAndCommissions != null) {
            fieldHash = this.interestAndCommissions.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.loanAmount != null) {
            fieldHash = this.loanAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.amortizeAmount != null) {
            fieldHash = this.amortizeAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.paymentPendingAmount != null) {
            fieldHash = this.paymentPendingAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.paymentClaimedAmount != null) {
            fieldHash = this.paymentClaimedAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.paymentMoraAmount != null) {
            fieldHash = this.paymentMoraAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.disposedAmount != null) {
            fieldHash = this.disposedAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.balance != null) {
            fieldHash = this.balance.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.interestNextAmount != null) {
            fieldHash = this.interestNextAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.interestAmortizeNextAmount != null) {
            fieldHash = this.interestAmortizeNextAmount.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        if (this.interestShare != null) {
            fieldHash = this.interestShare.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * prime;
        // The last field is added without a trailing multiply, so it contributes its raw hash to
        // the returned value.
        if (this.warrantyDescription != null) {
            fieldHash = this.warrantyDescription.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; nulls print as null, and Date,
        // list and Amount values use their own toString.
        return "Loan(apiId=" + this.apiId + ", loanNumber=" + this.loanNumber + ", nuc=" + this.nuc + ", currency=" + this.currency + ", executionDate=" + this.executionDate + ", expirationDate=" + this.expirationDate + ", changeDate=" + this.changeDate + ", nextAmortizeDate=" + this.nextAmortizeDate + ", nextContractDate=" + this.nextContractDate + ", lastPendingDate=" + this.lastPendingDate + ", security=" + this.security + ", amortizeSystem=" + this.amortizeSystem + ", amortizeIBAN=" + this.amortizeIBAN + ", paymentPendingNumber=" + this.paymentPendingNumber + ", amortizeTime=" + this.amortizeTime + ", waitingPeriod=" + this.waitingPeriod + ", interestBillingPeriod=" + this.interestBillingPeriod + ", capitalBillingPeriod=" + this.capitalBillingPeriod + ", interestAndCommissions=" + this.interestAndCommissions + ", loanAmount=" + this.loanAmount + ", amortizeAmount=" + this.amortizeAmount + ", paymentPendingAmount=" + this.paymentPendingAmount + ", paymentClaimedAmount=" + this.paymentClaimedAmount + ", paymentMoraAmount=" + this.paymentMoraAmount + ", disposedAmount=" + this.disposedAmount + ", balance=" + this.balance + ", interestNextAmount=" + this.interestNextAmount + ", interestAmortizeNextAmount=" + this.interestAmortizeNextAmount + ", interestShare=" + this.interestShare + ", warrantyDescription=" + this.warrantyDescription + ")";
    }


}
