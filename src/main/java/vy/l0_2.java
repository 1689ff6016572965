package vy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map builders and conversions (kotlin.collections) under the short names the shrunk code
 * calls them by. The maps keep the order the entries were given in.
 */
public final class l0_2 {

    private l0_2() {
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Iterable<Pair>.toMap() */
    public static <K, V> Map<K, V> q(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** Map.toMap(): a read-only copy. */
    public static <K, V> Map<K, V> s(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** Map.toMutableMap(): a new LinkedHashMap with the same entries. */
    public static <K, V> Map<K, V> u(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
