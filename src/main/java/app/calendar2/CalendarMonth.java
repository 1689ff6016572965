/*
 * Immutable, serializable holder for one month of a calendar view: a title, an amount given as a
 * total string and also split into integer part, decimal part and currency, a list of day numbers,
 * and three dates that bound and mark the calendar. The constructor null-checks every argument
 * through Kotlin's Intrinsics and then stores each reference exactly as passed. The getters return
 * those same references.
 */
package app.calendar2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CalendarMonth implements Serializable {
    @NotNull
    public final String title;

    @NotNull
    public final String amountTotal;

    @NotNull
    public final String amountIntegerValue;

    @NotNull
    public final String amountDecimalValue;

    @NotNull
    public final String amountCurrency;

    /**
     * Holds Integer day values with no range or length check, so an empty list is accepted.
     */
    @NotNull
    public final List<Integer> daysLastMonth;

    /**
     * calendarMinDate, calendarMaxDate and calendarCurrentDate are not compared with each other,
     * so no ordering between them is enforced.
     */
    @NotNull
    public final Date calendarMinDate;

    @NotNull
    public final Date calendarMaxDate;

    @NotNull
    public final Date calendarCurrentDate;

    public CalendarMonth(@NotNull String title, @NotNull String amountTotal, @NotNull String amountIntegerValue, @NotNull String amountDecimalValue, @NotNull String amountCurrency, @NotNull List<Integer> daysLastMonth, @NotNull Date calendarMinDate, @NotNull Date calendarMaxDate, @NotNull Date calendarCurrentDate) {
        // Each check throws on a null argument and names the parameter in the message. All nine
        // checks run before any field is assigned, so a failed check never leaves a partly built
        // object.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amountTotal, "amountTotal");
        Intrinsics.checkNotNullParameter(amountIntegerValue, "amountIntegerValue");
        Intrinsics.checkNotNullParameter(amountDecimalValue, "amountDecimalValue");
        Intrinsics.checkNotNullParameter(amountCurrency, "amountCurrency");
        Intrinsics.checkNotNullParameter(daysLastMonth, "daysLastMonth");
        Intrinsics.checkNotNullParameter(calendarMinDate, "calendarMinDate");
        Intrinsics.checkNotNullParameter(calendarMaxDate, "calendarMaxDate");
        Intrinsics.checkNotNullParameter(calendarCurrentDate, "calendarCurrentDate");
        this.title = title;
        this.amountTotal = amountTotal;
        this.amountIntegerValue = amountIntegerValue;
        this.amountDecimalValue = amountDecimalValue;
        this.amountCurrency = amountCurrency;
        this.daysLastMonth = daysLastMonth;
        this.calendarMinDate = calendarMinDate;
        this.calendarMaxDate = calendarMaxDate;
        this.calendarCurrentDate = calendarCurrentDate;
    }

    @NotNull
    public final String getAmountCurrency() {
        return this.amountCurrency;
    }

    @NotNull
    public final String getAmountDecimalValue() {
        return this.amountDecimalValue;
    }

    @NotNull
    public final String getAmountIntegerValue() {
        return this.amountIntegerValue;
    }

    @NotNull
    public final String getAmountTotal() {
        return this.amountTotal;
    }

    @NotNull
    public final Date getCalendarCurrentDate() {
        return this.calendarCurrentDate;
    }

    @NotNull
    public final Date getCalendarMaxDate() {
        return this.calendarMaxDate;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final Date getCalendarMinDate() {
        return this.calendarMinDate;
    }

    @NotNull
    public final List<Integer> getDaysLastMonth() {
        return this.daysLastMonth;
    }
}
