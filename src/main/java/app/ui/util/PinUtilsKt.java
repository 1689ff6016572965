/*
 * Converts a PIN between a string of digits and a list of their integer values.
 */
package app.ui.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.text.t_2;

public final class PinUtilsKt {

    public static final List<Integer> parsePin(final String $this$pinParser) {
        final List<Integer> list;
        // A null string gives an empty list instead of an exception.
        if ($this$pinParser != null) {
            final Iterable chars = t_2.P0($this$pinParser);
            list = new ArrayList<Integer>();
            for (final Character character : (Iterable<Character>) chars) {
                // Each character is parsed on its own, so any non-digit throws
                // NumberFormatException.
                list.add(Integer.valueOf(Integer.parseInt(String.valueOf(character.charValue()))));
            }
        } else {
            list = new ArrayList<Integer>();
        }
        return list;
    }

    /**
     * Limit -1 means no truncation, so the "..." marker never appears; [1, 2, 3, 4] becomes
     * "1234".
     */
    public static final String joinPin(final List<Integer> $this$pinJoiner) {
        Intrinsics.checkNotNullParameter($this$pinJoiner, "$this$pinJoiner");
        // Joins the digits with an empty separator and empty postfix.
        return CollectionsKt.joinToString($this$pinJoiner, "", "", "", -1, "...", null);
    }

}
