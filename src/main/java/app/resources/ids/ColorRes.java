/*
 * Holds three integer color identifiers as compile-time constants.
 */
package app.resources.ids;

public final class ColorRes {
    public static final int colorPrimary = 2131099666;
    public static final int colorSecondary = 2131099701;
    public static final int colorBackground = 2131099796;
}
