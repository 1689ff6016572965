package vy;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's single-element list builder (kotlin.collections) under the short name the shrunk code
 * calls it by.
 */
public final class q_2 {

    private q_2() {
    }

    /** listOf(element): an immutable list holding only element. */
    public static <T> List<T> b(T element) {
        return Collections.singletonList(element);
    }
}
