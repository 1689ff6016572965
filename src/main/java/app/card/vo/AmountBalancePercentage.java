/*
 * Immutable value holding consumed and available amounts as strings, an optional progress Integer
 * and a visibility flag. Both amount strings are required at construction, and equality and
 * hashing cover all four fields.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;

public final class AmountBalancePercentage {

    public final String consumedAmount;

    public final String availableAmount;

    /**
     * May be null; equals treats null as a value of its own, and hashCode counts it as 0.
     */
    public final Integer currentProgress;

    /**
     * This field has no getter, so it is read through the public field.
     */
    public final boolean visibility;

    public AmountBalancePercentage(String consumedAmount, String availableAmount, Integer currentProgress, boolean visibility) {
        Intrinsics.checkNotNullParameter(consumedAmount, "consumedAmount");
        Intrinsics.checkNotNullParameter(availableAmount, "availableAmount");
        this.consumedAmount = consumedAmount;
        this.availableAmount = availableAmount;
        this.currentProgress = currentProgress;
        this.visibility = visibility;
    }

    public final String getAvailableAmount() {
        return this.availableAmount;
    }

    public final String getConsumedAmount() {
        return this.consumedAmount;
    }

    public final Integer getCurrentProgress() {
        return this.currentProgress;
    }

    public String toString() {
        return "AmountBalancePercentageVO(consumedAmount=" + this.consumedAmount + ", availableAmount=" + this.availableAmount + ", currentProgress=" + this.currentProgress + ", visibility=" + this.visibility + ")";
    }

    public int hashCode() {
        String consumedAmount = this.consumedAmount;
        // Folds the fields in declaration order as h = h*31 + next. For example, consumed "a"
        // (97), available "b" (98), progress 5 and visible give ((97*31+98)*31+5)*31+1 = 2984061.
        int hash1 = (consumedAmount != null ? consumedAmount.hashCode() : 0) * 31;
        String availableAmount = this.availableAmount;
        int hash2 = (hash1 + (availableAmount != null ? availableAmount.hashCode() : 0)) * 31;
        Integer currentProgress = this.currentProgress;
        int hash3 = (hash2 + (currentProgress != null ? currentProgress.hashCode() : 0)) * 31;
        // The boolean adds 1 when true and 0 when false.
        int visibility = this.visibility ? 1 : 0;
        return hash3 + (visibility != 0 ? 1 : visibility);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AmountBalancePercentage) {
                AmountBalancePercentage amountBalancePercentage = (AmountBalancePercentage) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a
                // null progress matches only another null progress.
                if (!Intrinsics.areEqual(this.consumedAmount, amountBalancePercentage.consumedAmount) || !Intrinsics.areEqual(this.availableAmount, amountBalancePercentage.availableAmount) || !Intrinsics.areEqual(this.currentProgress, amountBalancePercentage.currentProgress) || this.visibility != amountBalancePercentage.visibility) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
