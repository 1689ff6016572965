package app.date;

import java.util.Comparator;

import kotlin.Pair;

import xy.a;

public final class PairSecondComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t1) {
        // Both arguments must be Pairs whose b() value is a String, or the casts fail.
        return a.a((String)((Pair)t).getSecond(), (String)((Pair)t1).getSecond());
    }
}
