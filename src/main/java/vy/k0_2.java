package vy;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/**
 * Kotlin's single-entry map builder (kotlin.collections) under the short name the shrunk code
 * calls it by.
 */
public final class k0_2 {

    private k0_2() {
    }

    /** mapOf(pair): an immutable map holding only that entry. */
    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
