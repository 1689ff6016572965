/*
 * Serializable month entry holding a month number, a list of day numbers and an amount, and the
 * element type of CalendarYear's month list. Fields are set once and read through getters.
 */
package app.insurance2;

import app.offer.Amount;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

/**
 * Equal when month, days and amount all match. month is an int compared with ==, and the other two
 * go through Intrinsics.areEqual.
 */
public final class CalendarMonth implements Serializable {
    public final int month;
    public final List<Integer> days;
    public final Amount amount;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CalendarMonth) && this.month == ((CalendarMonth) other).month && Intrinsics.areEqual(this.days, ((CalendarMonth) other).days) && Intrinsics.areEqual(this.amount, ((CalendarMonth) other).amount);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.month * 31;
        List<Integer> list = this.days;
        // Example: month 3 with an empty days list (List hash 1) gives (3*31 + 1)*31 = 2914, and
        // the amount's hash is then added.
        int hashCode = (i + (list != null ? list.hashCode() : 0)) * 31;
        Amount amount = this.amount;
        return hashCode + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CalendarMonth(month=" + this.month + ", days=" + this.days + ", amount=" + this.amount + ")";
    }

    /**
     * month is primitive and gets no Intrinsics.checkNotNullParameter call.
     */
    public CalendarMonth(int month, List<Integer> days, Amount amount) {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.month = month;
        // The list is stored as passed, not copied, so later changes by the caller alter this
        // object's equality and hash.
        this.days = days;
        this.amount = amount;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final List<Integer> getDays() {
        // Returns the stored list itself, so callers see and can change the same instance.
        return this.days;
    }

    public final int getMonth() {
        return this.month;
    }
}
