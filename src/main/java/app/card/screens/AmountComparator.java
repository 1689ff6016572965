/*
 * Comparator for ExpenseTypeVO elements, whatever T is declared as: each argument is cast, and its
 * yearly cents are compared as doubles with the arguments swapped to reverse the order.
 */
package app.card.screens;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.card.vo.ExpenseTypeVO;

public final class AmountComparator<T> implements Comparator<T> {
    // Highest yearly amount first
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues((double) ((ExpenseTypeVO) t2).getExpense().getYearCents(), (double) ((ExpenseTypeVO) t).getExpense().getYearCents());
    }
}
