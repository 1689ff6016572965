/*
 * Builds a table, indexed by ThemeColor ordinal, that gives each of the nine listed constants the
 * numbers 1 to 9 in the order they are assigned.
 */
package app.color.mapping;

import app.offer.ThemeColor;

// Ordinal lookup table for switches over ThemeColor.
public final class ColorIndexMap {
    /**
     * The array is sized from values().length, so any constant not set in the static block keeps
     * 0; it is filled once, when the class is initialized.
     */
    public static final int[] $SwitchMap$offer$ThemeColor = new int[ThemeColor.values().length];

    static {
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_1.ordinal()] = 1;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_2.ordinal()] = 2;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_3.ordinal()] = 3;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_4.ordinal()] = 4;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_5.ordinal()] = 5;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_6.ordinal()] = 6;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_7.ordinal()] = 7;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_8.ordinal()] = 8;
        $SwitchMap$offer$ThemeColor[ThemeColor.COLOR_9.ordinal()] = 9;
    }
}
