/*
 * Immutable pair of a card name and a card number. Both are required, and the pair is compared and
 * hashed by value.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;

public final class CardBasicInfo {

    public final String cardName;

    public final String cardNumber;

    public CardBasicInfo(String cardName, String cardNumber) {
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.cardName = cardName;
        this.cardNumber = cardNumber;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public String toString() {
        return "CardBasicInfoVO(cardName=" + this.cardName + ", cardNumber=" + this.cardNumber + ")";
    }

    public int hashCode() {
        String cardName = this.cardName;
        // The result is 31*h(cardName) + h(cardNumber). Name "a" with number "b" gives 31*97+98 =
        // 3105, while swapping them gives 31*98+97 = 3135, so field order matters.
        int hash1 = (cardName != null ? cardName.hashCode() : 0) * 31;
        String cardNumber = this.cardNumber;
        return hash1 + (cardNumber != null ? cardNumber.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardBasicInfo) {
                CardBasicInfo cardBasicInfo = (CardBasicInfo) obj;
                // Both strings must match exactly through String.equals, so case and spacing
                // count.
                if (!Intrinsics.areEqual(this.cardName, cardBasicInfo.cardName) || !Intrinsics.areEqual(this.cardNumber, cardBasicInfo.cardNumber)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
