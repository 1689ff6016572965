/*
 * Holds four integer IDs, set once during class initialization.
 */
package app.resources;

public final class ResourceIdsType11 {
    public static final int ID_7F110001;
    public static final int ID_7F11001C;
    public static final int ID_7F11001D;
    public static final int ID_7F11001E;

    static {
        // Each value is its name's hex suffix; for example, 0x7F11001C equals 2131820572.
        ID_7F110001 = 2131820545;
        ID_7F11001C = 2131820572;
        ID_7F11001D = 2131820573;
        ID_7F11001E = 2131820574;
    }
}
