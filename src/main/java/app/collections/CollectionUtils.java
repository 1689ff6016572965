package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Small collection builders for Java callers (the Java side of Kotlin's listOf/setOf).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A fixed-size list backed by the given items, in their order. */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    /** A read-only list of the given items, in their order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        if (items == null || items.length == 0) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items)));
    }

    /** A read-only set of the given items, keeping their first-seen order and dropping repeats. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        if (items == null || items.length == 0) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }

    /** A new ArrayList holding the given items, in their order (Kotlin's arrayListOf). */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        ArrayList<T> list = new ArrayList<>(items == null ? 0 : items.length);
        if (items != null) {
            list.addAll(Arrays.asList(items));
        }
        return list;
    }

    /** A new modifiable list holding the given items, in their order. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        List<T> list = new ArrayList<>(items == null ? 0 : items.length);
        if (items != null) {
            list.addAll(Arrays.asList(items));
        }
        return list;
    }
}
