/*
 * Holds one integer identifier named appStyle as a compile-time constant.
 */
package app.theme;

public final class StyleRes {
    public static final int appStyle = 2132017503;
}
