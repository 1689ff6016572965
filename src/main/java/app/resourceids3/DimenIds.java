/*
 * Holds two compile-time int resource ids for small and large spacing.
 */
package app.resourceids3;

public final class DimenIds {
    public static final int spacingSmall = 2131165932;
    public static final int spacingLarge = 2131165941;
}
