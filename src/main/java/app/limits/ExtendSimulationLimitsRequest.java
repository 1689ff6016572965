/*
 * Immutable, serializable request carrying a card number, a limit, an optional currency and an
 * insurance flag. Only cardNumber is null-checked at construction, so currency may be null here,
 * and equals, hashCode and toString all tolerate that.
 */
package app.limits;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExtendSimulationLimitsRequest implements Serializable {

    public final String cardNumber;
    public final long limit;
    public final String currency;
    public final boolean insurance;

    /**
     * There is no check on currency or limit: a null currency is stored as is and later prints as
     * the text null in toString.
     */
    public ExtendSimulationLimitsRequest(String cardNumber, long limit, String currency,
                                         boolean insurance) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.currency = currency;
        this.insurance = insurance;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final boolean getInsurance() {
        return this.insurance;
    }

    public final long getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object obj) {
        // limit and insurance are compared with ==, and the two strings are compared null-safely.
        return (this == obj)
                || (obj instanceof ExtendSimulationLimitsRequest)
                && Intrinsics.areEqual(this.cardNumber, ((ExtendSimulationLimitsRequest) obj).cardNumber)
                && this.limit == ((ExtendSimulationLimitsRequest) obj).limit
                && Intrinsics.areEqual(this.currency, ((ExtendSimulationLimitsRequest) obj).currency)
                && this.insurance == ((ExtendSimulationLimitsRequest) obj).insurance;
    }

    @Override
    public int hashCode() {
        // The insurance flag adds 1 or 0 as the last term rather than using Boolean.hashCode. For
        // a card hash h, limit 5, a null currency and insurance true, the result is ((h*31 + 5)*31
        // + 0)*31 + 1.
        return ((((this.cardNumber != null ? this.cardNumber.hashCode() : 0) * 31
                + Long.hashCode(this.limit)) * 31
                + (this.currency != null ? this.currency.hashCode() : 0)) * 31
                + (this.insurance ? 1 : 0));
    }

    @Override
    public String toString() {
        return "ExtendSimulationLimitsRequest(cardNumber=" + this.cardNumber
                + ", limit=" + this.limit
                + ", currency=" + this.currency
                + ", insurance=" + this.insurance + ')';
    }

}
