/*
 * Serializable value holding a card hash, a card number and a nullable date range. Its equality,
 * hashing and text form are built from all four fields, the way a Kotlin data class does.
 */
package statement;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import java.util.Date;

public final class RenraTraQueryRequest implements Serializable {
    public final String cardHashId;
    public final String cardNumber;
    public final Date startDate;
    public final Date endDate;

    /**
     * Only the two card strings are null-checked. Either date may be null, and nothing checks that
     * the start comes before the end.
     */
    public RenraTraQueryRequest(String hash, String number, Date start, Date end) {
        Intrinsics.checkNotNullParameter(hash, "cardHashId");
        Intrinsics.checkNotNullParameter(number, "cardNumber");
        cardHashId = hash;
        cardNumber = number;
        startDate = start;
        endDate = end;
    }

    public final String getCardHashId() {
        return cardHashId;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final Date getEndDate() {
        return endDate;
    }

    public final Date getStartDate() {
        return startDate;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenraTraQueryRequest) {
                RenraTraQueryRequest o = (RenraTraQueryRequest) other;
                // Dates compare with Date.equals, so two requests are equal only when their
                // instants match to the millisecond.
                return Intrinsics.areEqual(cardHashId, o.cardHashId)
                    && Intrinsics.areEqual(cardNumber, o.cardNumber)
                    && Intrinsics.areEqual(startDate, o.startDate)
                    && Intrinsics.areEqual(endDate, o.endDate);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String hashHash = cardHashId;
        // Each field's hash is added and then multiplied by 31, with null counting as 0. With both
        // dates null, the result is h*29791 + n*961 for card hash h and number hash n, wrapping on
        // int overflow.
        int result = ((hashHash != null) ? hashHash.hashCode() : 0) * 31;
        String hashNumber = cardNumber;
        int result2 = (result + ((hashNumber != null) ? hashNumber.hashCode() : 0)) * 31;
        Date dateStart = startDate;
        int result3 = (result2 + ((dateStart != null) ? dateStart.hashCode() : 0)) * 31;
        Date dateEnd = endDate;
        return result3 + (dateEnd != null ? dateEnd.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "RenraTraQueryRequest(cardHashId=" + cardHashId + ", cardNumber=" + cardNumber + ", startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}
