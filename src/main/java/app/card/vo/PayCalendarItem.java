/*
 * Serializable immutable value pairing an optional Date with five required strings named capital,
 * interest, amount, pending and number. Amounts stay as strings, so no arithmetic or rounding
 * happens here. equals and hashCode use all six fields.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class PayCalendarItem implements Serializable {

    /**
     * This is the only field that may be null. Date is mutable and is stored by reference, so if a
     * caller changes that Date object later, this item's equality and hash change too.
     */
    public final Date date;

    public final String capital;

    public final String interest;

    public final String amount;

    public final String pending;

    public final String number;

    public PayCalendarItem(Date date, String capital, String interest, String amount, String pending, String number) {
        // date is deliberately left out of the checks, so only a null string makes construction
        // fail.
        Intrinsics.checkNotNullParameter(capital, "capital");
        Intrinsics.checkNotNullParameter(interest, "interest");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(pending, "pending");
        Intrinsics.checkNotNullParameter(number, "number");
        this.date = date;
        this.capital = capital;
        this.interest = interest;
        this.amount = amount;
        this.pending = pending;
        this.number = number;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCapital() {
        return this.capital;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getInterest() {
        return this.interest;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPending() {
        return this.pending;
    }

    public String toString() {
        // Date.toString formats the date in the JVM's default time zone, so this text can differ
        // between devices for the same item.
        return "PayCalendarItemVO(date=" + this.date + ", capital=" + this.capital + ", interest=" + this.interest + ", amount=" + this.amount + ", pending=" + this.pending + ", number=" + this.number + ")";
    }

    public int hashCode() {
        Date date = this.date;
        // A null date contributes 0 and is then multiplied by 31 along with the rest, so the date
        // still weighs most in the final hash.
        int hash1 = (date != null ? date.hashCode() : 0) * 31;
        String capital = this.capital;
        int hash2 = (hash1 + (capital != null ? capital.hashCode() : 0)) * 31;
        String interest = this.interest;
        int hash3 = (hash2 + (interest != null ? interest.hashCode() : 0)) * 31;
        String amount = this.amount;
        int hash4 = (hash3 + (amount != null ? amount.hashCode() : 0)) * 31;
        String pending = this.pending;
        int hash5 = (hash4 + (pending != null ? pending.hashCode() : 0)) * 31;
        String number = this.number;
        return hash5 + (number != null ? number.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayCalendarItem) {
                PayCalendarItem payCalendarItem = (PayCalendarItem) obj;
                // Dates compare by instant through Date.equals, so two separate Date objects for
                // the same millisecond match.
                if (!Intrinsics.areEqual(this.date, payCalendarItem.date) || !Intrinsics.areEqual(this.capital, payCalendarItem.capital) || !Intrinsics.areEqual(this.interest, payCalendarItem.interest) || !Intrinsics.areEqual(this.amount, payCalendarItem.amount) || !Intrinsics.areEqual(this.pending, payCalendarItem.pending) || !Intrinsics.areEqual(this.number, payCalendarItem.number)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
