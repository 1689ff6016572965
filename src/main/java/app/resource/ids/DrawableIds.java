/*
 * Holds a single named int constant, ICON, so code can refer to it by name.
 */
package app.resource.ids;

public final class DrawableIds {
    public static final int ICON = 2131232544;
}
