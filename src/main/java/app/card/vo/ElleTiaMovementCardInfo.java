/*
 * Serializable holder for three display strings of a card: its name, its number and its available
 * amount, each required to be non-null. It declares no serialVersionUID, so the JVM computes a
 * default one from the class shape. Adding or changing members therefore changes that value and
 * stops older serialized instances from being read back.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class ElleTiaMovementCardInfo implements Serializable {
    public final String availableAmount;
    public final String cardName;
    /**
     * The card number is kept as a String, so any leading zeros or separators in it survive and
     * equality is plain text comparison.
     */
    public final String cardNumber;

    public ElleTiaMovementCardInfo(String cardName, String cardNumber, String availableAmount) {
        // If an argument is null, the check throws before any assignment, naming the first null
        // parameter.
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(availableAmount, "availableAmount");
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.availableAmount = availableAmount;
    }

    public final String getAvailableAmount() {
        return this.availableAmount;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ElleTiaMovementCardInfo) {
                ElleTiaMovementCardInfo other = (ElleTiaMovementCardInfo) o;
                if (Intrinsics.areEqual(this.cardName, other.cardName) && Intrinsics.areEqual(this.cardNumber, other.cardNumber) && Intrinsics.areEqual(this.availableAmount, other.availableAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String cardName = this.cardName;
        // Folds cardName, cardNumber and availableAmount in that order with the multiplier 31,
        // matching the order of the comparisons in equals.
        int hashWithCardName = (cardName != null ? cardName.hashCode() : 0) * 31;
        String cardNumber = this.cardNumber;
        int hashWithCardNumber = (hashWithCardName + (cardNumber != null ? cardNumber.hashCode() : 0)) * 31;
        String availableAmount = this.availableAmount;
        return hashWithCardNumber + (availableAmount != null ? availableAmount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is ElleTiaMovementCardInfoVO.
        return "ElleTiaMovementCardInfoVO(cardName=" + this.cardName + ", cardNumber=" + this.cardNumber + ", availableAmount=" + this.availableAmount + ")";
    }
}
