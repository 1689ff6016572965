/*
 * Three integer spacing constants, each assigned once in the static initialiser.
 */
package app.resources;

public class SpacingValues {
    public static final int spacingLarge;
    public static final int spacingMedium;
    public static final int spacingNone;

    static {
        spacingNone = 0;
        spacingMedium = 12;
        spacingLarge = 14;
    }
}
