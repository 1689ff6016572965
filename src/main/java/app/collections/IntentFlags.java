package app.collections;

import java.util.Collections;
import java.util.List;

/** kotlin.collections' single-element listOf under the name the Java callers use: an immutable one-element list. */
public final class IntentFlags {
    private IntentFlags() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
