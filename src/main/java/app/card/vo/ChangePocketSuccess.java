/*
 * Immutable record of six values: a movement title and amount, a from and a to InstalmentType, an
 * Integer movement type and a monthly fee. None is null-checked, so any field may be null. equals
 * and hashCode handle a null in each position.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;
import payment.model.InstalmentType;

public final class ChangePocketSuccess {

    public final String movementTitle;

    public final String movementAmount;

    /**
     * From and to are independent. Nothing here requires them to differ, so an instance with both
     * set to the same type is valid.
     */
    public final InstalmentType fromPaymentMethod;

    public final InstalmentType toPaymentMethod;

    public final Integer movementType;

    /**
     * Kept as a String, so equality is textual: "10,00" and "10.00" are different values.
     */
    public final String monthlyFee;

    /**
     * There are no Intrinsics checks here, so callers may pass null for any of the six fields.
     */
    public ChangePocketSuccess(String movementTitle, String movementAmount, InstalmentType fromPaymentMethod, InstalmentType toPaymentMethod, Integer movementType, String monthlyFee) {
        this.movementTitle = movementTitle;
        this.movementAmount = movementAmount;
        this.fromPaymentMethod = fromPaymentMethod;
        this.toPaymentMethod = toPaymentMethod;
        this.movementType = movementType;
        this.monthlyFee = monthlyFee;
    }

    public final InstalmentType getFromPaymentMethod() {
        return this.fromPaymentMethod;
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

    public final Integer getMovementType() {
        return this.movementType;
    }

    public final InstalmentType getToPaymentMethod() {
        return this.toPaymentMethod;
    }

    public String toString() {
        return "ChangePocketSuccessVO(movementTitle=" + this.movementTitle + ", movementAmount=" + this.movementAmount + ", fromPaymentMethod=" + this.fromPaymentMethod + ", toPaymentMethod=" + this.toPaymentMethod + ", movementType=" + this.movementType + ", monthlyFee=" + this.monthlyFee + ")";
    }

    public int hashCode() {
        String movementTitle = this.movementTitle;
        // Folds the six fields as h = h*31 + next in declaration order, with 0 for each null. An
        // instance whose fields are all null therefore hashes to 0.
        int hash1 = (movementTitle != null ? movementTitle.hashCode() : 0) * 31;
        String movementAmount = this.movementAmount;
        int hash2 = (hash1 + (movementAmount != null ? movementAmount.hashCode() : 0)) * 31;
        InstalmentType fromPaymentMethod = this.fromPaymentMethod;
        int hash3 = (hash2 + (fromPaymentMethod != null ? fromPaymentMethod.hashCode() : 0)) * 31;
        InstalmentType toPaymentMethod = this.toPaymentMethod;
        int hash4 = (hash3 + (toPaymentMethod != null ? toPaymentMethod.hashCode() : 0)) * 31;
        Integer movementType = this.movementType;
        int hash5 = (hash4 + (movementType != null ? movementType.hashCode() : 0)) * 31;
        String monthlyFee = this.monthlyFee;
        return hash5 + (monthlyFee != null ? monthlyFee.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangePocketSuccess) {
                ChangePocketSuccess changePocketSuccess = (ChangePocketSuccess) obj;
                // Two instances with every field null are equal, because areEqual treats two nulls
                // as equal.
                if (!Intrinsics.areEqual(this.movementTitle, changePocketSuccess.movementTitle) || !Intrinsics.areEqual(this.movementAmount, changePocketSuccess.movementAmount) || !Intrinsics.areEqual(this.fromPaymentMethod, changePocketSuccess.fromPaymentMethod) || !Intrinsics.areEqual(this.toPaymentMethod, changePocketSuccess.toPaymentMethod) || !Intrinsics.areEqual(this.movementType, changePocketSuccess.movementType) || !Intrinsics.areEqual(this.monthlyFee, changePocketSuccess.monthlyFee)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
