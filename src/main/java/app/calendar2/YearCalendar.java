/*
 * Serializable pairing of a year number with its list of CalendarMonth entries. Only months is
 * null-checked, and neither the year value nor the list length is validated.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class YearCalendar implements Serializable {
    public final int year;

    @NotNull
    public final List<CalendarMonth> months;

    public YearCalendar(int year, @NotNull List<CalendarMonth> months) {
        Intrinsics.checkNotNullParameter(months, "months");
        this.year = year;
        this.months = months;
    }

    @NotNull
    public final List<CalendarMonth> getMonths() {
        return this.months;
    }

    public final int getYear() {
        return this.year;
    }
}
