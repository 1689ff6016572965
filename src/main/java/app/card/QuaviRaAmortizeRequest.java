/*
 * Holds the seven values of an amortize request: card number, card account number, entity code,
 * external reference, abstract and movement numbers, and the amount as text. Values are set once
 * in the constructor. equals, hashCode and toString all cover the seven fields in constructor
 * order, so two requests built from the same values are interchangeable as keys.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuaviRaAmortizeRequest {
    public final int abstractNumber;

    @NotNull
    public final String accountNumberTarj;

    /**
     * amount is text, stored without parsing, so its format is whatever the caller passed, and
     * equality compares it character by character.
     */
    @NotNull
    public final String amount;

    @NotNull
    public final String cardNumber;
    public final int entityCode;
    public final int movementNumber;
    public final int refExtNumber;

    /**
     * Four ints (entityCode, refExtNumber, abstractNumber, movementNumber) are interleaved with
     * Strings and accept any value, zero and negatives included. Only the three Strings are
     * null-checked.
     */
    public QuaviRaAmortizeRequest(@NotNull String cardNumber, int entityCode, @NotNull String accountNumberTarj, int refExtNumber, int abstractNumber, int movementNumber, @NotNull String amount) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(accountNumberTarj, "accountNumberTarj");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.cardNumber = cardNumber;
        this.entityCode = entityCode;
        this.accountNumberTarj = accountNumberTarj;
        this.refExtNumber = refExtNumber;
        this.abstractNumber = abstractNumber;
        this.movementNumber = movementNumber;
        this.amount = amount;
    }

    public final int getAbstractNumber() {
        return this.abstractNumber;
    }

    @NotNull
    public final String getAccountNumberTarj() {
        return this.accountNumberTarj;
    }

    @NotNull
    public final String getAmount() {
        return this.amount;
    }

    @NotNull
    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final int getEntityCode() {
        return this.entityCode;
    }

    public final int getMovementNumber() {
        return this.movementNumber;
    }

    public final int getRefExtNumber() {
        return this.refExtNumber;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof QuaviRaAmortizeRequest) {
                QuaviRaAmortizeRequest quaviRaAmortizeRequest = (QuaviRaAmortizeRequest) obj;
                if (!Intrinsics.areEqual(this.cardNumber, quaviRaAmortizeRequest.cardNumber) || this.entityCode != quaviRaAmortizeRequest.entityCode || !Intrinsics.areEqual(this.accountNumberTarj, quaviRaAmortizeRequest.accountNumberTarj) || this.refExtNumber != quaviRaAmortizeRequest.refExtNumber || this.abstractNumber != quaviRaAmortizeRequest.abstractNumber || this.movementNumber != quaviRaAmortizeRequest.movementNumber || !Intrinsics.areEqual(this.amount, quaviRaAmortizeRequest.amount)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Ints are added by position between multiplies by 31, so moving a value into another int
     * field generally changes the hash. Example: cardNumber "1" (49) and entityCode 2 give (49 *
     * 31 + 2) * 31 = 47151 before accountNumberTarj is added.
     */
    public int hashCode() {
        String cardNumber = this.cardNumber;
        int result = ((cardNumber == null ? 0 : cardNumber.hashCode()) * 31 + this.entityCode) * 31;
        String accountNumberTarj = this.accountNumberTarj;
        result = ((((result + (accountNumberTarj == null ? 0 : accountNumberTarj.hashCode())) * 31 + this.refExtNumber) * 31 + this.abstractNumber) * 31 + this.movementNumber) * 31;
        String amount = this.amount;
        return result + (amount != null ? amount.hashCode() : 0);
    }

    /**
     * Produces the class name followed by name=value pairs in constructor order, the same shape as
     * the other requests' text form.
     */
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("QuaviRaAmortizeRequest(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", entityCode=");
        sb.append(this.entityCode);
        sb.append(", accountNumberTarj=");
        sb.append(this.accountNumberTarj);
        sb.append(", refExtNumber=");
        sb.append(this.refExtNumber);
        sb.append(", abstractNumber=");
        sb.append(this.abstractNumber);
        sb.append(", movementNumber=");
        sb.append(this.movementNumber);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }
}
