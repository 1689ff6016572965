package app.card.screens;

import java.util.Comparator;

import ordering.ComparatorUtils;

import app.card.vo.ExpenseTypeItem;

/**
 * The arguments are passed to compareValues swapped, which gives the descending order.
 */
public final class AmountComparator<T> implements Comparator<T> {
    // Highest yearly amount first
    @Override
    public final int compare(T t, T t2) {
        return ComparatorUtils.compareValues((double) ((ExpenseTypeItem) t2).getExpense().getYearCents(), (double) ((ExpenseTypeItem) t).getExpense().getYearCents());
    }
}
