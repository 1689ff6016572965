package vy;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's Map to list conversion (kotlin.collections) under the short name the shrunk code calls
 * it by.
 */
public final class m0_2 {

    private m0_2() {
    }

    /** Map.toList(): the entries as pairs, in the map's order. */
    public static <K, V> List<Pair<K, V>> v(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
