package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import vy.z_2;

public final class PinUtilsKt {

    /**
     * Turns each character into one digit, so "0427" gives [0, 4, 2, 7] and the leading zero is
     * kept. Null gives an empty list, and a non-digit character throws NumberFormatException.
     */
    public static final List<Integer> parsePin(final String $this$pinParser) {
        final List<Integer> list;
        if ($this$pinParser != null) {
            final Iterable chars = StringsKt.asIterable($this$pinParser);
            list = new ArrayList<Integer>();
            for (final Character character : (Iterable<Character>) chars) {
                list.add(Integer.valueOf(Integer.parseInt(String.valueOf(character.charValue()))));
            }
        } else {
            list = new ArrayList<Integer>();
        }
        return list;
    }

    public static final String joinPin(final List<Integer> $this$pinJoiner) {
        Intrinsics.checkNotNullParameter($this$pinJoiner, "$this$pinJoiner");
        // Joins the digits with an empty separator and empty postfix.
        return z_2.i0($this$pinJoiner, "", null, "", 0, null, null, 58, null);
    }

}
