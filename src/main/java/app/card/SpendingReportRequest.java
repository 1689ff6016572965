/*
 * Names one card and one month and year for a spending report. All three are required Strings and
 * are compared by value, so two identical requests match.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpendingReportRequest {

    /**
     * No format check is made; any non-null text is kept as given.
     */
    @NotNull
    public final String carNumber;

    /**
     * month and year are text, so "5" and "05" are different values for equals and hashCode, and
     * no range check rejects a month such as "13".
     */
    @NotNull
    public final String month;

    @NotNull
    public final String year;

    public SpendingReportRequest(@NotNull String carNumber, @NotNull String month, @NotNull String year) {
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.carNumber = carNumber;
        this.month = month;
        this.year = year;
    }

    @NotNull
    public final String getCarNumber() {
        return this.carNumber;
    }

    @NotNull
    public final String getMonth() {
        return this.month;
    }

    @NotNull
    public final String getYear() {
        return this.year;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof SpendingReportRequest) {
                SpendingReportRequest spendingReportRequest = (SpendingReportRequest) obj;
                if (!Intrinsics.areEqual(this.carNumber, spendingReportRequest.carNumber) || !Intrinsics.areEqual(this.month, spendingReportRequest.month) || !Intrinsics.areEqual(this.year, spendingReportRequest.year)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * With carNumber hash c, month hash m and year hash y, the result is (c * 31 + m) * 31 + y.
     * The same three texts placed in other fields therefore give another hash.
     */
    public int hashCode() {
        String carNumber = this.carNumber;
        int result = (carNumber == null ? 0 : carNumber.hashCode()) * 31;
        String month = this.month;
        result = (result + (month == null ? 0 : month.hashCode())) * 31;
        String year = this.year;
        return result + (year != null ? year.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "SpendingReportRequest(carNumber=" + this.carNumber + ", month=" + this.month + ", year=" + this.year + ")";
    }
}
