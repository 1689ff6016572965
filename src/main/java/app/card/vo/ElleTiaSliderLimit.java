/*
 * Four int values that describe a slider: a gap, a start, an end and a current position. Nothing
 * checks their relation, so start <= current <= end or a positive gap is not enforced here, and
 * callers must supply consistent values. equals compares all four ints, and hashCode folds them
 * together with the multiplier 31.
 */
package app.card.vo;

public final class ElleTiaSliderLimit {
    public final int currentLimit;
    public final int endLimit;
    public final int gapLimit;
    public final int startLimit;

    public ElleTiaSliderLimit(int gapLimit, int startLimit, int endLimit, int currentLimit) {
        this.gapLimit = gapLimit;
        this.startLimit = startLimit;
        this.endLimit = endLimit;
        this.currentLimit = currentLimit;
    }

    public final int getCurrentLimit() {
        return this.currentLimit;
    }

    public final int getEndLimit() {
        return this.endLimit;
    }

    public final int getGapLimit() {
        return this.gapLimit;
    }

    public final int getStartLimit() {
        return this.startLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ElleTiaSliderLimit) {
                ElleTiaSliderLimit other = (ElleTiaSliderLimit) o;
                if (this.gapLimit == other.gapLimit && this.startLimit == other.startLimit && this.endLimit == other.endLimit && this.currentLimit == other.currentLimit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: gap 1, start 2, end 3 and current 4 give ((1*31+2)*31+3)*31+4 = 31810. Large
        // limits make int overflow wrap, which only scatters hash values.
        return (((((this.gapLimit * 31) + this.startLimit) * 31) + this.endLimit) * 31) + this.currentLimit;
    }

    @Override
    public String toString() {
        // The printed label is ElleTiaSliderLimitVO.
        return "ElleTiaSliderLimitVO(gapLimit=" + this.gapLimit + ", startLimit=" + this.startLimit + ", endLimit=" + this.endLimit + ", currentLimit=" + this.currentLimit + ")";
    }
}
