package app.date;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class PairSecondComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t1) {
        // Both arguments must be Pairs whose second value is a String, or the casts fail.
        return ComparisonsKt.compareValues((String)((Pair)t).getSecond(), (String)((Pair)t1).getSecond());
    }
}
