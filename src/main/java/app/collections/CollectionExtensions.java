package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's Iterable extensions (kotlin.collections) for Java callers.
 */
public final class CollectionExtensions {

    private CollectionExtensions() {
    }

    /** Iterable.toList(): a new read-only list of the items, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
