/*
 * Holds a single boolean resource id, fixed at class initialisation.
 */
package app.resources;

public final class BoolIds {
    public static final int boolDefault;

    static {
        boolDefault = 2131034115;
    }
}
