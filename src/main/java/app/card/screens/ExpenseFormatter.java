/*
 * Turns expense data into display values: resource ids per MerchantCategory (a name string, an
 * icon, and a light or dark badge), sorted copies of ExpenseTypeVO lists, totals in cents, and
 * locale-formatted amount and percentage text. Each resource lookup indexes a CategorySwitchMap
 * array by the category's ordinal and switches on the case number stored there, so all three
 * lookups share one case layout. The total helpers use either the sum over all expenses or one
 * category's expense, and both reuse sumCents for yearly sums.
 */
package app.card.screens;

import app.card.ExpenseType;
import app.card.MerchantCategory;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.card.vo.ExpenseTypeVO;

import kotlin.collections.CollectionsKt;

import app.util2.CurrencyUtils;

import kotlin.text.StringsKt;

import resources.Drawables;
import resources.Strings;

public final class ExpenseFormatter {
    /**
     * Single shared instance; the class holds no other fields.
     */
    public static final ExpenseFormatter INSTANCE = new ExpenseFormatter();

    /**
     * Returns the string resource naming a category. The case number comes from categoryNameMap at
     * the category's ordinal, not from the ordinal itself. Cases 2 and 3 both give
     * expenseCategory14, and case 18 gives the same expenseCategory17 as the default, which covers
     * any number outside 1 to 18. A null expenseCode throws before any lookup.
     */
    public final int getCategoryNameRes(MerchantCategory expenseCode) {
        Intrinsics.checkNotNullParameter(expenseCode, "expenseCode");
        int i;
        // An ordinal past the array's length throws ArrayIndexOutOfBoundsException instead of
        // reaching the default branch.
        switch (CategorySwitchMap.categoryNameMap[expenseCode.ordinal()]) {
            case 1:
                i = Strings.expenseCategory3;
                break;
            case 2:
                i = Strings.expenseCategory14;
                break;
            case 3:
                i = Strings.expenseCategory14;
                break;
            case 4:
                i = Strings.expenseCategory6;
                break;
            case 5:
                i = Strings.expenseCategory13;
                break;
            case 6:
                i = Strings.expenseCategory8;
                break;
            case 7:
                i = Strings.expenseCategory11;
                break;
            case 8:
                i = Strings.expenseCategory16;
                break;
            case 9:
                i = Strings.expenseCategory5;
                break;
            case 10:
                i = Strings.expenseCategory2;
                break;
            case 11:
                i = Strings.expenseCategory1;
                break;
            case 12:
                i = Strings.expenseCategory15;
                break;
            case 13:
                i = Strings.expenseCategory12;
                break;
            case 14:
                i = Strings.expenseCategory7;
                break;
            case 15:
                i = Strings.expenseCategory9;
                break;
            case 16:
                i = Strings.expenseCategory4;
                break;
            case 17:
                i = Strings.expenseCategory10;
                break;
            case 18:
                i = Strings.expenseCategory17;
                break;
            default:
                i = Strings.expenseCategory17;
                break;
        }
        return i;
    }

    /**
     * Returns the drawable icon for a category through categoryIconMap, using the same case layout
     * as the name lookup. For example, case 11 yields expenseIcon1 just as the name lookup yields
     * expenseCategory1, and cases 2 and 3 share expenseIcon14.
     */
    public final int getCategoryIconRes(MerchantCategory expenseCode) {
        Intrinsics.checkNotNullParameter(expenseCode, "expenseCode");
        int i;
        switch (CategorySwitchMap.categoryIconMap[expenseCode.ordinal()]) {
            case 1:
                i = Drawables.expenseIcon3;
                break;
            case 2:
                i = Drawables.expenseIcon14;
                break;
            case 3:
                i = Drawables.expenseIcon14;
                break;
            case 4:
                i = Drawables.expenseIcon6;
                break;
            case 5:
                i = Drawables.expenseIcon13;
                break;
            case 6:
                i = Drawables.expenseIcon8;
                break;
            case 7:
                i = Drawables.expenseIcon11;
                break;
            case 8:
                i = Drawables.expenseIcon16;
                break;
            case 9:
                i = Drawables.expenseIcon5;
                break;
            case 10:
                i = Drawables.expenseIcon2;
                break;
            case 11:
                i = Drawables.expenseIcon1;
                break;
            case 12:
                i = Drawables.expenseIcon15;
                break;
            case 13:
                i = Drawables.expenseIcon12;
                break;
            case 14:
                i = Drawables.expenseIcon7;
                break;
            case 15:
                i = Drawables.expenseIcon9;
                break;
            case 16:
                i = Drawables.expenseIcon4;
                break;
            case 17:
                i = Drawables.expenseIcon10;
                break;
            case 18:
                i = Drawables.expenseIcon17;
                break;
            default:
                i = Drawables.expenseIcon17;
                break;
        }
        return i;
    }

    /**
     * Returns the badge drawable for a category: the Dark variant when darkModeEnabled is true,
     * the Light one otherwise. The number follows the same case layout as the name and icon
     * lookups, so case 4 gives expenseBadgeLight6 or expenseBadgeDark6, and unknown case numbers
     * fall to variant 17.
     */
    public final int getCategoryColorRes(MerchantCategory expenseCode, boolean darkModeEnabled) {
        Intrinsics.checkNotNullParameter(expenseCode, "expenseCode");
        int i;
        switch (CategorySwitchMap.categoryColorMap[expenseCode.ordinal()]) {
            case 1:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight3 : Drawables.expenseBadgeDark3;
                break;
            case 2:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight14 : Drawables.expenseBadgeDark14;
                break;
            case 3:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight14 : Drawables.expenseBadgeDark14;
                break;
            case 4:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight6 : Drawables.expenseBadgeDark6;
                break;
            case 5:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight13 : Drawables.expenseBadgeDark13;
                break;
            case 6:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight8 : Drawables.expenseBadgeDark8;
                break;
            case 7:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight11 : Drawables.expenseBadgeDark11;
                break;
            case 8:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight16 : Drawables.expenseBadgeDark16;
                break;
            case 9:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight5 : Drawables.expenseBadgeDark5;
                break;
            case 10:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight2 : Drawables.expenseBadgeDark2;
                break;
            case 11:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight1 : Drawables.expenseBadgeDark1;
                break;
            case 12:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight15 : Drawables.expenseBadgeDark15;
                break;
            case 13:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight12 : Drawables.expenseBadgeDark12;
                break;
            case 14:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight7 : Drawables.expenseBadgeDark7;
                break;
            case 15:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight9 : Drawables.expenseBadgeDark9;
                break;
            case 16:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight4 : Drawables.expenseBadgeDark4;
                break;
            case 17:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight10 : Drawables.expenseBadgeDark10;
                break;
            case 18:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight17 : Drawables.expenseBadgeDark17;
                break;
            default:
                i = !darkModeEnabled ? Drawables.expenseBadgeLight17 : Drawables.expenseBadgeDark17;
                break;
        }
        return i;
    }

    /**
     * Returns a new list ordered by monthly amount text, largest first, and leaves the input
     * untouched. Equal amounts keep their input order because sortedWith is stable. Any text the
     * comparator cannot parse makes this throw.
     */
    public final List<ExpenseTypeVO> sortByFormattedAmount(List<ExpenseTypeVO> expenses) {
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        return CollectionsKt.sortedWith(expenses, new FormattedAmountComparator());
    }

    /**
     * Returns a new list ordered by yearly cents, largest first; yearly cents 300, 900 and 500
     * come out as 900, 500, 300.
     */
    public final List<ExpenseTypeVO> sortByAmount(List<ExpenseTypeVO> expenses) {
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        return CollectionsKt.sortedWith(expenses, new AmountComparator());
    }

    /**
     * Builds amount text without a currency symbol; annual picks yearly cents, otherwise monthly
     * cents. With a null categoryCode it formats the total over every expense. Otherwise it
     * formats the first expense whose code matches, or returns the literal "0" when none matches
     * or the formatter gives null, so that fallback is not locale-formatted.
     */
    public final String formatTotal(Integer categoryCode, List<ExpenseType> expenses, boolean annual, Locale locale) {
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Both sums add int cents and widen to long only at the end, as getTotal does.
        if (categoryCode == null) {
            long x;
            if (annual) {
                x = sumCents(expenses);
            } else {
                // Monthly sum over all expenses: month cents 1500 and 2500 give 4000 before
                // formatting.
                Iterator<ExpenseType> it$iv = expenses.iterator();
                int total = 0;
                while (it$iv.hasNext()) {
                    total += it$iv.next().getMonthCents();
                }
                x = total;
            }
            return CurrencyUtils.formatAmountWithoutSymbol(locale, x);
        }
        // Linear search that stops at the first match, so with duplicate codes only the earliest
        // entry counts; a code of 7 over codes [3, 7, 7] selects the second element.
        Object match = null;
        Iterator<ExpenseType> iterator = expenses.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ExpenseType element = iterator.next();
            int code = element.getCode().getCode();
            if (categoryCode != null && code == categoryCode.intValue()) {
                match = element;
                break;
            }
        }
        ExpenseType expense = (ExpenseType) match;
        if (expense != null) {
            String formatted = CurrencyUtils.formatAmountWithoutSymbol(locale, (long) (annual ? expense.getYearCents() : expense.getMonthCents()));
            if (formatted != null) {
                return formatted;
            }
        }
        return "0";
    }

    /**
     * Uses the same selection as formatTotal but returns raw cents: the int sum over all expenses
     * when categoryCode is null, the first matching expense's cents otherwise, and 0 when no code
     * matches or the list is empty.
     */
    public final long getTotal(Integer categoryCode, List<ExpenseType> expenses, boolean annual) {
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        if (categoryCode == null) {
            if (annual) {
                return (long) sumCents(expenses);
            }
            int it$iv = 0;
            for (ExpenseType monthCents : expenses) {
                it$iv += monthCents.getMonthCents();
            }
            return (long) it$iv;
        }
        Object expense = null;
        for (ExpenseType candidate : expenses) {
            int i = candidate.getCode().getCode();
            if (categoryCode != null && i == categoryCode.intValue()) {
                expense = candidate;
                break;
            }
        }
        ExpenseType expense2 = (ExpenseType) expense;
        if (expense2 == null) {
            return 0;
        }
        if (annual) {
            return (long) expense2.getYearCents();
        }
        return (long) expense2.getMonthCents();
    }

    /**
     * Adds every expense's yearly cents into an int. An empty list gives 0, and yearly cents 1200
     * and 3450 give 4650.
     */
    public final int sumCents(List<ExpenseType> expenses) {
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        int x = 0;
        for (ExpenseType yearCents : expenses) {
            x += yearCents.getYearCents();
        }
        return x;
    }

    /**
     * Formats yearCents as a share of yearTotalCents. If either value is zero or negative it
     * returns the fixed text "0%", which also keeps the division from running with a zero total.
     * Otherwise the ratio goes through the locale's percent format, which keeps up to two fraction
     * digits and at most three integer digits. For example, 250 of 1000 is 0.25 and shows as 25
     * percent, while 1 of 3 shows as 33.33 percent.
     */
    public final String formatPercentage(int yearCents, int yearTotalCents, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (yearCents > 0 && yearTotalCents > 0) {
            NumberFormat percentInstance = NumberFormat.getPercentInstance(locale);
            Intrinsics.checkNotNullExpressionValue(percentInstance, "NumberFormat.getPercentInstance(locale)");
            percentInstance.setGroupingUsed(true);
            percentInstance.setParseIntegerOnly(false);
            percentInstance.setMinimumIntegerDigits(1);
            percentInstance.setMaximumIntegerDigits(3);
            percentInstance.setMinimumFractionDigits(0);
            percentInstance.setMaximumFractionDigits(2);
            // The ratio is computed in double, so integer division cannot truncate a share such as
            // 250/1000 to 0.
            String formatted = percentInstance.format((double) yearCents / yearTotalCents);
            // Only the plain ASCII space is stripped afterwards; any other space character a
            // locale places before the sign stays in the text.
            Intrinsics.checkNotNullExpressionValue(formatted, "format.format(yearCents.\u2026earTotalCents.toDouble())");
            // Spaces between the number and the percent sign are removed
            return StringsKt.replace(formatted, " ", "", false);
        }
        return "0%";
    }
}
