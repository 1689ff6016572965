/*
 * Immutable value type for one selectable filter period: an image resource, a name given as an
 * int, and the int value that PeriodAdapter compares against its selection.
 */
package movement.filter;

public final class FilterPeriod {

    public final int imageRes;
    public final int name;
    /**
     * Selection key: PeriodAdapter marks a row selected when this equals its selectedValue.
     */
    public final int value;

    public FilterPeriod(int imageRes, int name, int value) {
        this.imageRes = imageRes;
        this.name = name;
        this.value = value;

    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getName() {
        return name;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterPeriod)) {
            return false;
        }
        FilterPeriod other = (FilterPeriod) o;
        return imageRes == other.imageRes && name == other.name && value == other.value;
    }

    @Override
    public int hashCode() {
        // Mixes the three ints, e.g. (1, 2, 3) gives (1*31+2)*31+3 = 1026; int overflow just
        // wraps.
        return (imageRes * 31 + name) * 31 + value;
    }

    @Override
    public String toString() {
        return "FilterPeriod(imageRes=" + imageRes + ", name=" + name + ", value=" + value + ")";
    }

}
