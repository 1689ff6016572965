/*
 * Mutable holder of a start date, an end date and a periodicity code kept as plain strings, with
 * value equality, hashing and a text form over all three fields.
 */
package app.account2;

import java.util.Objects;

public final class PeriodicSending {
    /**
     * These fields are public and not final, so changing one after the object is put in a
     * hash-based collection changes its hash code and can make it unfindable there.
     */
    public String startDate;
    public String endDate;
    public String periodicityCode;

    public PeriodicSending(String startDate, String endDate, String periodicityCode) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.periodicityCode = periodicityCode;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getPeriodicityCode() {
        return periodicityCode;
    }

    public final String getStartDate() {
        return startDate;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true; otherwise the result is true only for another
        // PeriodicSending whose three strings all match null-safely.
        if (this != o) {
            if (o instanceof PeriodicSending) {
                PeriodicSending other = (PeriodicSending) o;
                if (Objects.equals(startDate, other.startDate) && Objects.equals(endDate, other.endDate)
                        && Objects.equals(periodicityCode, other.periodicityCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String startDate = this.startDate;
        // Hash is (h(startDate) * 31 + h(endDate)) * 31 + h(periodicityCode), with null as 0 and
        // int overflow wrapping; for example, all three null gives 0.
        int i = (startDate != null ? startDate.hashCode() : 0) * 31;
        String endDate = this.endDate;
        int i1 = (i + (endDate != null ? endDate.hashCode() : 0)) * 31;
        String periodicityCode = this.periodicityCode;
        return i1 + (periodicityCode != null ? periodicityCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PeriodicSending(startDate=" + startDate + ", endDate=" + endDate + ", periodicityCode="
                + periodicityCode + ")";
    }
}
