package uy;

import kotlin.Pair;

/**
 * Kotlin's pair builder (kotlin.to) under the short name the shrunk code calls it by.
 */
public final class o_2 {

    private o_2() {
    }

    /** first to second: a Pair of the two values. */
    public static <A, B> Pair<A, B> a(A first, B second) {
        return new Pair<>(first, second);
    }
}
