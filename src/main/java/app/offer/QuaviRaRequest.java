/*
 * Immutable value wrapping one required card number string, with value equality.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

public final class QuaviRaRequest {
    public final String cardNumber;

    public QuaviRaRequest(String cardNumber) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.cardNumber = cardNumber;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two requests are equal when both are this type and their card number strings are
            // equal. An object of any other type, or null, gives false.
            return (obj instanceof QuaviRaRequest) && Intrinsics.areEqual(this.cardNumber, ((QuaviRaRequest) obj).cardNumber);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so in practice this is the card number string's own hash,
        // with no extra 31 factor.
        String str = this.cardNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "QuaviRaRequest(cardNumber=" + this.cardNumber + ")";
    }
}
