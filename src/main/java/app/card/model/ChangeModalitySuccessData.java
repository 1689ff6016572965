/*
 * Immutable, serializable value holder for the five text fields shown after a card's payment
 * modality changes: title, amount, source and target modality, and card number. Every field may be
 * null. equals, hashCode and toString all cover the same five fields in the same order, so two
 * instances with equal fields are equal, hash alike and print alike.
 */
package app.card.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are public and final, so the getters and direct field reads return the same values, and
 * nothing can change them after construction.
 */
public final class ChangeModalitySuccessData implements Serializable {
    @Nullable
    public final String cardTitle;
    @Nullable
    public final String amount;
    @Nullable
    public final String fromPaymentModality;
    @Nullable
    public final String toPaymentModality;
    @Nullable
    public final String cardNumber;

    /**
     * Stores each argument as given with no validation, so nulls and empty strings pass through
     * unchanged.
     */
    public ChangeModalitySuccessData(@Nullable String cardTitle, @Nullable String amount, @Nullable String fromPaymentModality,
                                      @Nullable String toPaymentModality, @Nullable String cardNumber) {
        this.cardTitle = cardTitle;
        this.amount = amount;
        this.fromPaymentModality = fromPaymentModality;
        this.toPaymentModality = toPaymentModality;
        this.cardNumber = cardNumber;
    }

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getCardNumber() {
        return this.cardNumber;
    }

    @Nullable
    public final String getCardTitle() {
        return this.cardTitle;
    }

    @Nullable
    public final String getFromPaymentModality() {
        return this.fromPaymentModality;
    }

    @Nullable
    public final String getToPaymentModality() {
        return this.toPaymentModality;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme, treating null as 0: with only
        // cardNumber set to "A" the result is 65, while only cardTitle "A" gives 65 × 31^4 =
        // 60028865; larger values wrap around in int arithmetic.
        String cardTitle = this.cardTitle;
        int hashCode = (cardTitle != null ? cardTitle.hashCode() : 0) * 31;
        String amount = this.amount;
        int hashCode2 = (hashCode + (amount != null ? amount.hashCode() : 0)) * 31;
        String fromPaymentModality = this.fromPaymentModality;
        int hashCode3 = (hashCode2 + (fromPaymentModality != null ? fromPaymentModality.hashCode() : 0)) * 31;
        String toPaymentModality = this.toPaymentModality;
        int hashCode4 = (hashCode3 + (toPaymentModality != null ? toPaymentModality.hashCode() : 0)) * 31;
        String cardNumber = this.cardNumber;
        return hashCode4 + (cardNumber != null ? cardNumber.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        // The text is labelled ChangeModalitySuccessVO rather than with this class's name, so log
        // searches should use that label; null fields print as the word null.
        return "ChangeModalitySuccessVO(cardTitle=" + this.cardTitle + ", amount=" + this.amount
                + ", fromPaymentModality=" + this.fromPaymentModality + ", toPaymentModality="
                + this.toPaymentModality + ", cardNumber=" + this.cardNumber + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once. Otherwise only another ChangeModalitySuccessData
        // whose five fields all pass Intrinsics.areEqual counts as equal. Null or any other type gives false.
        if (this != obj) {
            if (obj instanceof ChangeModalitySuccessData) {
                ChangeModalitySuccessData changeModalitySuccessData = (ChangeModalitySuccessData) obj;
                if (!Intrinsics.areEqual(this.cardTitle, changeModalitySuccessData.cardTitle)
                        || !Intrinsics.areEqual(this.amount, changeModalitySuccessData.amount)
                        || !Intrinsics.areEqual(this.fromPaymentModality, changeModalitySuccessData.fromPaymentModality)
                        || !Intrinsics.areEqual(this.toPaymentModality, changeModalitySuccessData.toPaymentModality)
                        || !Intrinsics.areEqual(this.cardNumber, changeModalitySuccessData.cardNumber)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
