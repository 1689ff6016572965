/*
 * Holds one numeric style resource id as a compile-time constant.
 */
package app.ui.resources;

public final class StyleResources {
    public static final int STYLE_DEFAULT = 2132017158;
}
