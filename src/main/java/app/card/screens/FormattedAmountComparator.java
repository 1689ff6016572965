/*
 * Orders expense view objects by parsing their monthly amount text into a double, comparing the
 * second argument against the first.
 */
package app.card.screens;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.text.StringsKt;

import app.card.vo.ExpenseTypeVO;

public final class FormattedAmountComparator<T> implements Comparator<T> {
    // Highest monthly amount first; the text uses '.' for grouping and ',' for decimals
    @Override
    public final int compare(T t, T t2) {
        // For "1.234,56", removing dots gives "1234,56" and swapping the comma gives 1234.56; text
        // not in this form makes parseDouble throw NumberFormatException.
        return ComparisonsKt.compareValues(java.lang.Double.parseDouble(StringsKt.replace(StringsKt.replace(((ExpenseTypeVO) t2).getExpense().getMonthEur(), ".", "", false), ",", ".", false)), java.lang.Double.parseDouble(StringsKt.replace(StringsKt.replace(((ExpenseTypeVO) t).getExpense().getMonthEur(), ".", "", false), ",", ".", false)));
    }
}
