package app.date;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class PairFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        // Both arguments must be Pairs whose first value is a String, or the casts fail.
        return ComparisonsKt.compareValues((String)((Pair)t).getFirst(), (String)((Pair)t1).getFirst());
    }
}
