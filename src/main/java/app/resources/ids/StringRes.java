/*
 * Holds one integer identifier named appName as a compile-time constant.
 */
package app.resources.ids;

public final class StringRes {
    public static final int appName = 2131755010;
}
