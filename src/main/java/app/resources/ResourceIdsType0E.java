/*
 * Holds one integer ID, set once when the class initializes.
 */
package app.resources;

public final class ResourceIdsType0E {
    public static final int ID_7F0E000A;

    static {
        ID_7F0E000A = 2131623946;
    }
}
