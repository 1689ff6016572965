/*
 * Holds one int set in a static block, so callers read it at run time instead of inlining it as a
 * compile-time constant.
 */
package app.res2;

public final class DimenIds {
    public static final int DIMEN_ICON;

    static {
        DIMEN_ICON = 2131165770;
    }
}
