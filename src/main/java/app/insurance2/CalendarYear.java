/*
 * Serializable year entry pairing a year number with its list of CalendarMonth values. Equality
 * and hash cascade through the list into each month's own equals and hashCode.
 */
package app.insurance2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class CalendarYear implements Serializable {
    public final int year;
    public final List<CalendarMonth> months;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CalendarYear) && this.year == ((CalendarYear) other).year && Intrinsics.areEqual(this.months, ((CalendarYear) other).months);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.year * 31;
        List<CalendarMonth> list = this.months;
        // Example: year 5 with an empty months list gives 5*31 + 1 = 156.
        return i + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CalendarYear(year=" + this.year + ", months=" + this.months + ")";
    }

    public CalendarYear(int year, List<CalendarMonth> months) {
        Intrinsics.checkNotNullParameter(months, "months");
        this.year = year;
        // Stored without copying, like CalendarMonth's days, so the list's current content decides
        // equality.
        this.months = months;
    }

    public final List<CalendarMonth> getMonths() {
        return this.months;
    }

    public final int getYear() {
        return this.year;
    }
}
