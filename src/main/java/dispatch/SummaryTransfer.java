/*
 * Static helpers that each forward their arguments unchanged to w_2 or x and return the result.
 * None of the helpers adds checks of its own. How min and max bound a value, and what a missing
 * property yields, are therefore settled inside w_2 and x. The default helpers also pass their
 * mask and marker through.
 */
package dispatch;

import xz.w_2;
import xz.x;

public final class SummaryTransfer {

    public static final String systemString(String propertyName) {
        return w_2.b(propertyName);
    }

    public static final int systemInt(String propertyName, int defaultValue, int min, int max) {
        return x.a(propertyName, defaultValue, min, max);
    }

    public static final boolean systemBoolean(String propertyName, boolean defaultValue) {
        return x.c(propertyName, defaultValue);
    }

    public static final int defaultInt() {
        return w_2.a();
    }

    public static final long systemLong(String propertyName, long defaultValue, long min, long max) {
        return x.b(propertyName, defaultValue, min, max);
    }

    public static int systemInt$default(String propertyName, int defaultValue, int min, int max, int mask, Object marker) {
        return x.d(propertyName, defaultValue, min, max, mask, marker);
    }

    public static long systemLong$default(String propertyName, long defaultValue, long min, long max, int mask, Object marker) {
        return x.e(propertyName, defaultValue, min, max, mask, marker);
    }
}
