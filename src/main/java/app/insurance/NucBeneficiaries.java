/*
 * Groups a nuc string with its Beneficiary and CalendarYear lists. The constructor rejects a null
 * for any of the three and keeps the lists as given.
 */
package app.insurance;

import app.insurance2.CalendarYear;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NucBeneficiaries {
    public final List<Beneficiary> beneficiaries;
    public final List<CalendarYear> calendarYear;
    public final String nuc;

    public NucBeneficiaries(String nuc, List<Beneficiary> beneficiaries, List<CalendarYear> calendarYear) {
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        Intrinsics.checkNotNullParameter(beneficiaries, "beneficiaries");
        Intrinsics.checkNotNullParameter(calendarYear, "calendarYear");
        this.nuc = nuc;
        this.beneficiaries = beneficiaries;
        this.calendarYear = calendarYear;
    }

    /**
     * Returns the stored list itself, so edits made through the caller's original list or through
     * this getter show in both.
     */
    public final List<Beneficiary> getBeneficiaries() {
        return this.beneficiaries;
    }

    public final List<CalendarYear> getCalendarYear() {
        return this.calendarYear;
    }

    public final String getNuc() {
        return this.nuc;
    }
}
