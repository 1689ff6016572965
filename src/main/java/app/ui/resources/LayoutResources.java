/*
 * Holds one numeric layout resource id as a compile-time constant.
 */
package app.ui.resources;

public final class LayoutResources {
    public static final int LAYOUT_MAIN = 2130903040;
}
