package collections;

import java.util.Collection;

/**
 * The size a list built from an iterable should start with: the iterable's own size when it is a
 * collection, else the given default (the mappers pass 10).
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
