package app.date;

import java.util.Comparator;

import kotlin.Pair;

import xy.a;

public final class PairFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        // Both arguments must be Pairs whose a() value is a String, or the casts fail.
        return a.a((String)((Pair)t).getFirst(), (String)((Pair)t1).getFirst());
    }
}
