/*
 * Holds a single attribute resource id, fixed at class initialisation.
 */
package app.resources;

public final class AttrIds {
    public static final int attrTheme;

    static {
        attrTheme = 2130772020;
    }
}
