/*
 * Holds one compile-time int resource id, named for an accent color.
 */
package app.resourceids3;

public final class ColorIds {
    public static final int colorAccent = 2132017182;
}
