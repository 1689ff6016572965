/*
 * Carries one spending line: a description, a MerchantCategory code, and three groups of figures
 * for the month, the previous month and the year, each group being an int Num, two Strings (Eur
 * and EurNum) and an int Cents. All fourteen values are fixed in the constructor and never derived
 * from one another. equals and hashCode both walk every field in constructor order, so two lines
 * match only when each figure and text matches.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpenseType {

    @NotNull
    public final MerchantCategory code;

    @NotNull
    public final String description;
    /**
     * The Cents ints are kept beside the Eur strings with no check that they agree; each is stored
     * exactly as passed.
     */
    public final int monthCents;

    @NotNull
    public final String monthEur;

    @NotNull
    public final String monthEurNum;
    public final int monthNum;
    public final int monthPrevCents;

    @NotNull
    public final String monthPrevEur;

    @NotNull
    public final String monthPrevEurNum;
    public final int monthPrevNum;
    public final int yearCents;

    @NotNull
    public final String yearEur;

    @NotNull
    public final String yearEurNum;
    public final int yearNum;

    /**
     * Arguments come in groups of Num, Eur, EurNum and Cents for the month, previous month and
     * year, an order that differs from the field declarations. With so many adjacent ints and
     * Strings, a swapped argument still compiles.
     */
    public ExpenseType(@NotNull String description, @NotNull MerchantCategory code, int monthNum, @NotNull String monthEur, @NotNull String monthEurNum, int monthCents, int monthPrevNum, @NotNull String monthPrevEur, @NotNull String monthPrevEurNum, int monthPrevCents, int yearNum, @NotNull String yearEur, @NotNull String yearEurNum, int yearCents) {
        // Only the eight reference arguments go through Intrinsics.checkNotNullParameter. The six ints take any value,
        // including zero and negatives.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(monthEur, "monthEur");
        Intrinsics.checkNotNullParameter(monthEurNum, "monthEurNum");
        Intrinsics.checkNotNullParameter(monthPrevEur, "monthPrevEur");
        Intrinsics.checkNotNullParameter(monthPrevEurNum, "monthPrevEurNum");
        Intrinsics.checkNotNullParameter(yearEur, "yearEur");
        Intrinsics.checkNotNullParameter(yearEurNum, "yearEurNum");
        this.description = description;
        this.code = code;
        this.monthNum = monthNum;
        this.monthEur = monthEur;
        this.monthEurNum = monthEurNum;
        this.monthCents = monthCents;
        this.monthPrevNum = monthPrevNum;
        this.monthPrevEur = monthPrevEur;
        this.monthPrevEurNum = monthPrevEurNum;
        this.monthPrevCents = monthPrevCents;
        this.yearNum = yearNum;
        this.yearEur = yearEur;
        this.yearEurNum = yearEurNum;
        this.yearCents = yearCents;
    }

    @NotNull
    public final MerchantCategory getCode() {
        return this.code;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    /**
     * Getters exist only for code, description, monthCents, monthEur, monthNum and yearCents. The
     * other eight values are reached through their public final fields.
     */
    public final int getMonthCents() {
        return this.monthCents;
    }

    @NotNull
    public final String getMonthEur() {
        return this.monthEur;
    }

    public final int getMonthNum() {
        return this.monthNum;
    }

    public final int getYearCents() {
        return this.yearCents;
    }

    /**
     * Compares all fourteen fields and returns false at the first mismatch; null or any other type
     * also gives false. Strings match only on exact text, so "10,00" and "10.00" make two lines
     * unequal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ExpenseType) {
                ExpenseType expenseType = (ExpenseType) obj;
                if (!Intrinsics.areEqual(this.description, expenseType.description) || !Intrinsics.areEqual(this.code, expenseType.code) || this.monthNum != expenseType.monthNum || !Intrinsics.areEqual(this.monthEur, expenseType.monthEur) || !Intrinsics.areEqual(this.monthEurNum, expenseType.monthEurNum) || this.monthCents != expenseType.monthCents || this.monthPrevNum != expenseType.monthPrevNum || !Intrinsics.areEqual(this.monthPrevEur, expenseType.monthPrevEur) || !Intrinsics.areEqual(this.monthPrevEurNum, expenseType.monthPrevEurNum) || this.monthPrevCents != expenseType.monthPrevCents || this.yearNum != expenseType.yearNum || !Intrinsics.areEqual(this.yearEur, expenseType.yearEur) || !Intrinsics.areEqual(this.yearEurNum, expenseType.yearEurNum) || this.yearCents != expenseType.yearCents) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with the multiply-by-31 step, adding ints as they are
     * and Strings by their hashCode; int overflow wraps silently. Example: description "a" (hash
     * 97) gives 3007 after the first step, then ((3007 + code.hashCode()) * 31 + monthNum) * 31
     * after code and monthNum.
     */
    public int hashCode() {
        String description = this.description;
        int result = (description == null ? 0 : description.hashCode()) * 31;
        MerchantCategory merchantCategory = this.code;
        result = (((result + (merchantCategory == null ? 0 : merchantCategory.hashCode())) * 31) + this.monthNum) * 31;
        String monthEur = this.monthEur;
        result = (result + (monthEur == null ? 0 : monthEur.hashCode())) * 31;
        String monthEurNum = this.monthEurNum;
        result = (((((result + (monthEurNum == null ? 0 : monthEurNum.hashCode())) * 31) + this.monthCents) * 31) + this.monthPrevNum) * 31;
        String monthPrevEur = this.monthPrevEur;
        result = (result + (monthPrevEur == null ? 0 : monthPrevEur.hashCode())) * 31;
        String monthPrevEurNum = this.monthPrevEurNum;
        result = (((((result + (monthPrevEurNum == null ? 0 : monthPrevEurNum.hashCode())) * 31) + this.monthPrevCents) * 31) + this.yearNum) * 31;
        String yearEur = this.yearEur;
        result = (result + (yearEur == null ? 0 : yearEur.hashCode())) * 31;
        String yearEurNum = this.yearEurNum;
        return ((result + (yearEurNum != null ? yearEurNum.hashCode() : 0)) * 31) + this.yearCents;
    }

    /**
     * Prints every field in constructor order, with code through its own toString, so one line
     * shows all three periods.
     */
    @NotNull
    public String toString() {
        return "ExpenseType(description=" + this.description + ", code=" + this.code + ", monthNum=" + this.monthNum + ", monthEur=" + this.monthEur + ", monthEurNum=" + this.monthEurNum + ", monthCents=" + this.monthCents + ", monthPrevNum=" + this.monthPrevNum + ", monthPrevEur=" + this.monthPrevEur + ", monthPrevEurNum=" + this.monthPrevEurNum + ", monthPrevCents=" + this.monthPrevCents + ", yearNum=" + this.yearNum + ", yearEur=" + this.yearEur + ", yearEurNum=" + this.yearEurNum + ", yearCents=" + this.yearCents + ")";
    }
}
