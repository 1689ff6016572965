/*
 * Holds four public int constants, each assigned once in the static initializer when the class is
 * loaded.
 */
package app.resources5;

public final class ResourceIdsMain {
    public static final int RES_FIRST;
    public static final int RES_FOURTH;
    public static final int RES_SECOND;
    public static final int RES_THIRD;

    static {
        RES_FIRST = 2131099653;
        RES_SECOND = 2131099680;
        RES_THIRD = 2131099700;
        RES_FOURTH = 2131099704;
    }
}
