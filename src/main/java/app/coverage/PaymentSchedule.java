/*
 * Holds one immutable, serializable payment plan record: a next payment date as text, yearly and
 * monthly amounts each with its own currency string, a description, a business name and three
 * separate flags. Every value is set once in the constructor and afterwards only read, through the
 * public fields or the getters.
 */
package app.coverage;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentSchedule implements Serializable {
    public final boolean active;
    public final String business;
    public final String description;
    public final boolean enabled;
    /**
     * Kept as the caller's string; no date parsing or format check happens here.
     */
    public final String nextPaymentDate;
    /**
     * Amounts are plain longs with no scale applied, and the monthly value is stored as given,
     * never derived from the yearly one.
     */
    public final long monthPaymentValue;
    public final String monthPaymentValueCurrency;
    public final boolean visible;
    public final long yearPaymentValue;
    public final String yearPaymentValueCurrency;

    /**
     * Argument order differs from field order: the yearly amount and currency come before the
     * monthly ones, and the flags arrive as enabled, visible, active. A null in any checked string
     * throws before any field is assigned.
     */
    public PaymentSchedule(String nextPaymentDate, long yearPaymentValue, String yearPaymentValueCurrency, long monthPaymentValue, String monthPaymentValueCurrency, String description, String business, boolean enabled, boolean visible, boolean active) {
        // The four strings are passed to Intrinsics.checkNotNullParameter with their names. description is not, so it gets no
        // such check.
        Intrinsics.checkNotNullParameter(nextPaymentDate, "nextPaymentDate");
        Intrinsics.checkNotNullParameter(yearPaymentValueCurrency, "yearPaymentValueCurrency");
        Intrinsics.checkNotNullParameter(monthPaymentValueCurrency, "monthPaymentValueCurrency");
        Intrinsics.checkNotNullParameter(business, "business");
        this.nextPaymentDate = nextPaymentDate;
        this.yearPaymentValue = yearPaymentValue;
        this.yearPaymentValueCurrency = yearPaymentValueCurrency;
        this.monthPaymentValue = monthPaymentValue;
        this.monthPaymentValueCurrency = monthPaymentValueCurrency;
        this.description = description;
        this.business = business;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
    }

    public final String getBusiness() {
        return this.business;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getMonthPaymentValue() {
        return this.monthPaymentValue;
    }

    public final String getMonthPaymentValueCurrency() {
        return this.monthPaymentValueCurrency;
    }

    public final String getNextPaymentDate() {
        return this.nextPaymentDate;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final long getYearPaymentValue() {
        return this.yearPaymentValue;
    }

    public final String getYearPaymentValueCurrency() {
        return this.yearPaymentValueCurrency;
    }
}
