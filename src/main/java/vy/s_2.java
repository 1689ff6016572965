package vy;

import java.util.Collection;

/**
 * Kotlin's Iterable helper the shrunk code calls to size new lists.
 */
public final class s_2 {

    private s_2() {
    }

    /** Iterable.collectionSizeOrDefault(default): the size of a Collection, otherwise the default. */
    public static int o(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
