package vy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin's list builders (kotlin.collections) under the short names the shrunk code calls them by.
 */
public final class r_2 {

    private r_2() {
    }

    /** arrayListOf(*elements): a new ArrayList holding the elements. */
    public static <T> ArrayList<T> c(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** emptyList() */
    public static <T> List<T> e() {
        return Collections.emptyList();
    }

    /** listOf(vararg elements): a read-only list of the elements. */
    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** listOfNotNull(element): a list of the element, or an empty list when it is null. */
    public static <T> List<T> i(T element) {
        return element == null ? Collections.<T>emptyList() : Collections.singletonList(element);
    }

    /** mutableListOf(vararg elements): a new ArrayList holding the elements. */
    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
