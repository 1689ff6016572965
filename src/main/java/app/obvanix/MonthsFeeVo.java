/*
 * Holds an immutable pairing of a selected Instalment with two fee strings, the first fee and the
 * fee for the remaining ones. The constructor rejects any null argument. equals, hashCode and
 * toString then read the same three fields in declaration order, so two instances are
 * interchangeable exactly when all three match.
 */
package app.obvanix;

import kotlin.jvm.internal.Intrinsics;

import app.offer.Instalment;

public final class MonthsFeeVo {
    public final Instalment monthsSelected;
    public final String firstFee;
    public final String restOfFees;

    /**
     * Kotlin's Intrinsics check throws as soon as one argument is null, so a half-built instance
     * never exists.
     */
    public MonthsFeeVo(Instalment monthsSelected, String firstFee, String restOfFees) {
        Intrinsics.checkNotNullParameter(monthsSelected, "monthsSelected");
        Intrinsics.checkNotNullParameter(firstFee, "firstFee");
        Intrinsics.checkNotNullParameter(restOfFees, "restOfFees");
        this.monthsSelected = monthsSelected;
        this.firstFee = firstFee;
        this.restOfFees = restOfFees;
    }

    public final String getFirstFee() {

        return this.firstFee;
    }

    public final Instalment getMonthsSelected() {

        return this.monthsSelected;
    }

    public final String getRestOfFees() {

        return this.restOfFees;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MonthsFeeVo) {
                MonthsFeeVo that = (MonthsFeeVo)other;
                if (Intrinsics.areEqual(this.monthsSelected, that.monthsSelected) && Intrinsics.areEqual(this.firstFee, that.firstFee) && Intrinsics.areEqual(this.restOfFees, that.restOfFees)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the three hashes as 961*monthsSelected + 31*firstFee + restOfFees in int arithmetic;
     * with field hashes 1, 2 and 3 that is (1*31 + 2)*31 + 3 = 1026.
     */
    public int hashCode() {
        Instalment months = this.monthsSelected;
        int hash = (months != null ? months.hashCode() : 0) * 31;
        String value = this.firstFee;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.restOfFees;
        hash += value != null ? value.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "MonthsFeeVo(monthsSelected=" + this.monthsSelected + ", firstFee=" + this.firstFee + ", restOfFees=" + this.restOfFees + ")";
    }
}
