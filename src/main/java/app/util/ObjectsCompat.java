/*
 * Null-safe equality, hashing and toString helpers that use java.util.Objects on API 19 and above,
 * and equivalent inline code below that level.
 */
package app.util;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectsCompat {

    public static boolean equals(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(a, b);
        }
        return (a == b || (a != null && a.equals(b)));
    }

    public static int hash(Object... values) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(values);
        }
        // Objects.hash delegates to Arrays.hashCode, so both branches return the same value.
        return Arrays.hashCode(values);
    }

    public static String toStringOrDefault(Object o, String def) {
        return (o != null) ? o.toString() : def;
    }
}
