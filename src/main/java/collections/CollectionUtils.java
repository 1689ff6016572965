package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin collection builders (kotlin.collections.CollectionsKt) under the name the decompiled
 * files call them by.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An immutable list holding only the given element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
