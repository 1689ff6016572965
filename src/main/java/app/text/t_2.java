package app.text;

import java.util.Set;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence collection conversions (kotlin.text) under the short names the shrunk code
 * calls them by.
 */
public final class t_2 {

    private t_2() {
    }

    /** CharSequence.toSet(): the distinct characters, in their first-seen order. */
    public static Set<Character> O0(CharSequence chars) {
        return StringsKt.toSet(chars);
    }

    /** String.drop(n): the text without its first n characters ("" when it has n or fewer). */
    public static String L0(String text, int n) {
        return StringsKt.drop(text, n);
    }
}
