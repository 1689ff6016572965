package vy;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's array view (kotlin.collections) under the short name the shrunk code calls it by.
 */
public final class n_2 {

    private n_2() {
    }

    /** Array.asList(): a fixed-size list backed by the array. */
    public static <T> List<T> d(T[] array) {
        return Arrays.asList(array);
    }
}
