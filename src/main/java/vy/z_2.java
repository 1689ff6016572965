package vy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection extensions (kotlin.collections, the Iterable and List ones) under the short
 * names the shrunk code calls them by. Each member is the stdlib function named in its comment.
 */
public final class z_2 {

    private z_2() {
    }

    /** Iterable.contains(element) */
    public static <T> boolean O(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** Iterable.filterNotNull() */
    public static <T> List<T> V(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** List.first(): NoSuchElementException when empty. */
    public static <T> T Y(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** List.firstOrNull() */
    public static <T> T a0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** Iterable.intersect(other): the elements in both, in this iterable's order. */
    public static <T> Set<T> e0(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /**
     * Iterable.joinToString(...) with Kotlin's default arguments: each bit of mask that is set
     * takes the default of its parameter (separator ", ", prefix "", postfix "", limit -1,
     * truncated "...", no transform).
     */
    public static <T> String i0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, int limit, CharSequence truncated,
                                Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    /** List.last(): NoSuchElementException when empty. */
    public static <T> T k0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** Iterable.minus(element): a new list without the first occurrence of element. */
    public static <T> List<T> q0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** Collection.plus(element): a new list with element at the end. */
    public static <T> List<T> u0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** Iterable.sortedWith(comparator) */
    public static <T> List<T> C0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Iterable.toList() */
    public static <T> List<T> J0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Iterable.toMutableList() */
    public static <T> List<T> L0(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) iterable);
        }
        return CollectionsKt.toMutableList(iterable);
    }
}
