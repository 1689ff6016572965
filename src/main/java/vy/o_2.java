package vy;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin's CharArray conversion (kotlin.collections) under the short name the shrunk code calls it
 * by.
 */
public final class o_2 {

    private o_2() {
    }

    /** CharArray.toMutableList(): a new list of the characters, in order. */
    public static List<Character> Y(char[] chars) {
        List<Character> list = new ArrayList<>(chars.length);
        for (char c : chars) {
            list.add(c);
        }
        return list;
    }
}
