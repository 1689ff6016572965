/*
 * Holds two more hex-named integer ids as literal constants, kept apart from the view-id table.
 */
package app.resources9;

public final class ExtraResourceIds {

    public static final int resourceId7f100014 = 2131755028;
    public static final int resourceId7f10001c = 2131755036;
}
