/*
 * Immutable holder for the figures of one card movement, which carries preformatted amount, fee,
 * commission and interest strings, an Instalment, a source and a target InstalmentType, and one
 * raw amount in cents. The constructor only stores what it is given and null-checks only
 * movementAmount, so any other reference field may be null. equals, hashCode and toString all walk
 * the same seventeen fields in the same order. Two summaries are equal only when every field
 * matches. A field added later must go into all three methods, or equal objects could hash
 * differently.
 */
package app.card.vo;

import app.offer.Instalment;
import payment.model.InstalmentType;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePocketSummary {
    public final String amountAfterPayment;
    public final String amountBeforePayment;
    /**
     * This is the only numeric field. As a primitive long it can never be null, equals compares it
     * with ==, and hashCode folds it in through Long.hashCode.
     */
    public final long amountBeforePaymentCents;
    public final String annualInterest;
    /**
     * commissionCents is a String despite its name, so it is compared as text: "100" and "0100"
     * are different values here.
     */
    public final String commissionCents;
    public final String commissionPercentage;
    public final String delayInterest;
    public final String firstFee;
    public final InstalmentType fromPaymentMethod;
    /**
     * The Instalment is stored by reference, as given, so equality of two summaries depends on
     * Instalment's own equals.
     */
    public final Instalment instalment;
    public final String monthlyFee;
    public final String movementAmount;
    public final String movementTitle;
    public final String movementType;
    public final String othersFees;
    public final InstalmentType toPaymentMethod;
    public final String totalAmount;

    /**
     * The parameter order differs from the field declaration order and most parameters share the
     * type String, so swapping two arguments at a call site still compiles. The anualInterest
     * parameter fills the annualInterest field.
     */
    public ChangePocketSummary(String movementAmount, String movementTitle, String movementType, String firstFee,
                               String othersFees, String monthlyFee, Instalment instalmentVO, InstalmentType fromPaymentMethod,
                               InstalmentType toPaymentMethod, String commissionPercentage, String commissionCents, String totalAmount,
                               String anualInterest, String delayInterest, String amountBeforePayment, long amountBeforePaymentCents,
                               String amountAfterPayment) {
        // If movementAmount is null this throws before any field is assigned. The other sixteen
        // arguments are accepted even when null.
        Intrinsics.checkNotNullParameter(movementAmount, "movementAmount");
        this.movementAmount = movementAmount;
        this.movementTitle = movementTitle;
        this.movementType = movementType;
        this.firstFee = firstFee;
        this.othersFees = othersFees;
        this.monthlyFee = monthlyFee;
        this.instalment = instalmentVO;
        this.fromPaymentMethod = fromPaymentMethod;
        this.toPaymentMethod = toPaymentMethod;
        this.commissionPercentage = commissionPercentage;
        this.commissionCents = commissionCents;
        this.totalAmount = totalAmount;
        this.annualInterest = anualInterest;
        this.delayInterest = delayInterest;
        this.amountBeforePayment = amountBeforePayment;
        this.amountBeforePaymentCents = amountBeforePaymentCents;
        this.amountAfterPayment = amountAfterPayment;
    }

    public final String getAmountAfterPayment() {
        return this.amountAfterPayment;
    }

    public final String getAmountBeforePayment() {
        return this.amountBeforePayment;
    }

    public final long getAmountBeforePaymentCents() {
        return this.amountBeforePaymentCents;
    }

    public final String getAnnualInterest() {
        return this.annualInterest;
    }

    public final String getCommissionCents() {
        return this.commissionCents;
    }

    public final String getCommissionPercentage() {
        return this.commissionPercentage;
    }

    public final String getDelayInterest() {
        return this.delayInterest;
    }

    public final String getFirstFee() {
        return this.firstFee;
    }

    public final InstalmentType getFromPaymentMethod() {
        return this.fromPaymentMethod;
    }

    public final Instalment getInstalment() {
        return this.instalment;
    }

    public final String getMonthlyFee() {
        return this.monthlyFee;
    }

    public final String getMovementAmount() {
        return this.movementAmount;
    }

    public final String getMovementTitle() {
        return this.movementTitle;
    }

    public final String getMovementType() {
        return this.movementType;
    }

    public final String getOthersFees() {
        return this.othersFees;
    }

    public final InstalmentType getToPaymentMethod() {
        return this.toPaymentMethod;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal to itself without comparing fields.
        if (this != o) {
            if (o instanceof ChangePocketSummary) {
                ChangePocketSummary other = (ChangePocketSummary) o;
                // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null
                // field never equals a non-null one.
                if (Intrinsics.areEqual(this.movementAmount, other.movementAmount) && Intrinsics.areEqual(this.movementTitle, other.movementTitle) && Intrinsics.areEqual(this.movementType, other.movementType) && Intrinsics.areEqual(this.firstFee, other.firstFee) && Intrinsics.areEqual(this.othersFees, other.othersFees) && Intrinsics.areEqual(this.monthlyFee, other.monthlyFee) && Intrinsics.areEqual(this.instalment, other.instalment) && Intrinsics.areEqual(this.fromPaymentMethod, other.fromPaymentMethod) && Intrinsics.areEqual(this.toPaymentMethod, other.toPaymentMethod) && Intrinsics.areEqual(this.commissionPercentage, other.commissionPercentage) && Intrinsics.areEqual(this.commissionCents, other.commissionCents) && Intrinsics.areEqual(this.totalAmount, other.totalAmount) && Intrinsics.areEqual(this.annualInterest, other.annualInterest) && Intrinsics.areEqual(this.delayInterest, other.delayInterest) && Intrinsics.areEqual(this.amountBeforePayment, other.amountBeforePayment) && this.amountBeforePaymentCents == other.amountBeforePaymentCents && Intrinsics.areEqual(this.amountAfterPayment, other.amountAfterPayment)) {
                    return true;
                }
            }
            // A null argument or an object of another class fails instanceof and lands here.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String movementAmount = this.movementAmount;
        // Each step adds one field's hash to the running total and then multiplies by 31, and a
        // null field adds 0. With only movementAmount "a" (hash 97) and movementTitle null, the
        // first two steps give 97*31 = 3007, then (3007+0)*31 = 93217. int overflow wraps
        // silently, which is harmless for hashing.
        int hashWithMovementAmount = (movementAmount != null ? movementAmount.hashCode() : 0) * 31;
        String movementTitle = this.movementTitle;
        int hashWithMovementTitle = (hashWithMovementAmount + (movementTitle != null ? movementTitle.hashCode() : 0)) * 31;
        String movementType = this.movementType;
        int hashWithMovementType = (hashWithMovementTitle + (movementType != null ? movementType.hashCode() : 0)) * 31;
        String firstFee = this.firstFee;
        int hashWithFirstFee = (hashWithMovementType + (firstFee != null ? firstFee.hashCode() : 0)) * 31;
        String othersFees = this.othersFees;
        int hashWithOthersFees = (hashWithFirstFee + (othersFees != null ? othersFees.hashCode() : 0)) * 31;
        String monthlyFee = this.monthlyFee;
        int hashWithMonthlyFee = (hashWithOthersFees + (monthlyFee != null ? monthlyFee.hashCode() : 0)) * 31;
        Instalment instalmentVO = this.instalment;
        int hashWithInstalment = (hashWithMonthlyFee + (instalmentVO != null ? instalmentVO.hashCode() : 0)) * 31;
        InstalmentType fromPaymentMethod = this.fromPaymentMethod;
        int hashWithFromPaymentMethod = (hashWithInstalment + (fromPaymentMethod != null ? fromPaymentMethod.hashCode() : 0)) * 31;
        InstalmentType toPaymentMethod = this.toPaymentMethod;
        int hashWithToPaymentMethod = (hashWithFromPaymentMethod + (toPaymentMethod != null ? toPaymentMethod.hashCode() : 0)) * 31;
        String commissionPercentage = this.commissionPercentage;
        int hashWithCommissionPercentage = (hashWithToPaymentMethod + (commissionPercentage != null ? commissionPercentage.hashCode() : 0)) * 31;
        String commissionCents = this.commissionCents;
        int hashWithCommissionCents = (hashWithCommissionPercentage + (commissionCents != null ? commissionCents.hashCode() : 0)) * 31;
        String totalAmount = this.totalAmount;
        int hashWithTotalAmount = (hashWithCommissionCents + (totalAmount != null ? totalAmount.hashCode() : 0)) * 31;
        String annualInterest = this.annualInterest;
        int hashWithAnnualInterest = (hashWithTotalAmount + (annualInterest != null ? annualInterest.hashCode() : 0)) * 31;
        String delayInterest = this.delayInterest;
        int hashWithDelayInterest = (hashWithAnnualInterest + (delayInterest != null ? delayInterest.hashCode() : 0)) * 31;
        String amountBeforePayment = this.amountBeforePayment;
        // The cents value is folded in between amountBeforePayment and amountAfterPayment, the
        // same position it has in equals.
        int hashWithAmountBeforePaymentCents = (((hashWithDelayInterest + (amountBeforePayment != null ? amountBeforePayment.hashCode() : 0)) * 31) + Long.hashCode(this.amountBeforePaymentCents)) * 31;
        String amountAfterPayment = this.amountAfterPayment;
        // The last field is added without a further multiplication by 31.
        return hashWithAmountBeforePaymentCents + (amountAfterPayment != null ? amountAfterPayment.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed labels read ChangePocketSummaryVO, instalmentVO and anualInterest rather
        // than the class and field names, so log searches must use these labels.
        return "ChangePocketSummaryVO(movementAmount=" + this.movementAmount + ", movementTitle=" + this.movementTitle + ", movementType=" + this.movementType + ", firstFee=" + this.firstFee + ", othersFees=" + this.othersFees + ", monthlyFee=" + this.monthlyFee + ", instalmentVO=" + this.instalment + ", fromPaymentMethod=" + this.fromPaymentMethod + ", toPaymentMethod=" + this.toPaymentMethod + ", commissionPercentage=" + this.commissionPercentage + ", commissionCents=" + this.commissionCents + ", totalAmount=" + this.totalAmount + ", anualInterest=" + this.annualInterest + ", delayInterest=" + this.delayInterest + ", amountBeforePayment=" + this.amountBeforePayment + ", amountBeforePaymentCents=" + this.amountBeforePaymentCents + ", amountAfterPayment=" + this.amountAfterPayment + ")";
    }
}
