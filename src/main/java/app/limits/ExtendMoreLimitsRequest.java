/*
 * Immutable, serializable request carrying a card number, a numeric limit and a currency code, all
 * fixed at construction. Equality and hash combine all three fields, with the limit compared as a
 * primitive long.
 */
package app.limits;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExtendMoreLimitsRequest implements Serializable {

    public final String cardNumber;
    public final long limit;
    public final String currency;

    /**
     * cardNumber and currency must be non-null. limit is a primitive and is stored as given, with
     * no range or sign check here.
     */
    public ExtendMoreLimitsRequest(String cardNumber, long limit, String currency) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.currency = currency;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final long getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj)
                || (obj instanceof ExtendMoreLimitsRequest)
                && Intrinsics.areEqual(this.cardNumber, ((ExtendMoreLimitsRequest) obj).cardNumber)
                && this.limit == ((ExtendMoreLimitsRequest) obj).limit
                && Intrinsics.areEqual(this.currency, ((ExtendMoreLimitsRequest) obj).currency);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of limit by XOR. A limit of 5 contributes
        // 5, while limits beyond the int range still affect the hash.
        return (((this.cardNumber != null ? this.cardNumber.hashCode() : 0) * 31
                + Long.hashCode(this.limit)) * 31
                + (this.currency != null ? this.currency.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "ExtendMoreLimitsRequest(cardNumber=" + this.cardNumber
                + ", limit=" + this.limit
                + ", currency=" + this.currency + ')';
    }

}
