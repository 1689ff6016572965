/*
 * Holds one integer identifier named labelId as a compile-time constant.
 */
package app.theme;

public final class LabelRes {
    public static final int labelId = 2131755027;

}
