/*
 * Immutable, serializable pair of start and end values compared by value.
 */
package movement.filter;

import java.io.Serializable;

public final class DateRange implements Serializable {

    /**
     * Nothing ties dateInit to dateEnd, so a range may have its end before its start.
     */
    public final long dateInit;
    public final long dateEnd;

    public DateRange(long dateInit, long dateEnd) {
        this.dateInit = dateInit;
        this.dateEnd = dateEnd;
    }

    public final long getDateEnd() {
        return dateEnd;
    }

    public final long getDateInit() {
        return dateInit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateRange)) {
            return false;
        }
        DateRange other = (DateRange) o;
        return dateInit == other.dateInit && dateEnd == other.dateEnd;
    }

    @Override
    public int hashCode() {
        // Combines both bounds, e.g. dateInit 1 and dateEnd 2 give 1*31+2 = 33, so equal ranges
        // share a hash as equals requires.
        return Long.hashCode(dateInit) * 31 + Long.hashCode(dateEnd);
    }

    @Override
    public String toString() {
        return "MovementFilterPeriodDates(dateInit=" + dateInit + ", dateEnd=" + dateEnd + ")";
    }

}
