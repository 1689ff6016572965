/*
 * Holds four int constants set in a static block; because they are not compile-time constants,
 * callers read them at run time instead of inlining them.
 */
package app.res2;

public final class IconIds {
    public static final int ICON_1;
    public static final int ICON_2;
    public static final int ICON_3;
    public static final int ICON_4;

    static {
        ICON_1 = 2131232854;
        ICON_2 = 2131233190;
        ICON_3 = 2131233192;
        ICON_4 = 2131233261;
    }
}
