package vy;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin's MutableList helper (kotlin.collections) under the short name the shrunk code calls it by.
 */
public final class w_2 {

    private w_2() {
    }

    /** MutableList.removeFirst(): removes and returns the first element; the list must not be empty. */
    public static <T> T B(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(0);
    }
}
