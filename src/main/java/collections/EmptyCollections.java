package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (kotlin.collections.CollectionsKt.emptyList) under the name its callers use. */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
