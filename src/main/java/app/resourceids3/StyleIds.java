/*
 * Holds one compile-time int resource id for a title style.
 */
package app.resourceids3;

public final class StyleIds {
    public static final int titleStyle = 2131755035;
}
