/*
 * Fills a table once, at class initialization, that is indexed by ColorType ordinal.
 */
package app.ui.colors;

/**
 * Maps the {@link ColorType} constants to switch case numbers.
 */
public final class ColorSwitchMap {
    /**
     * The table is sized from ColorType.values(), so every constant has a slot. Constants other
     * than the four set below stay 0.
     */
    public static final int[] $SwitchMap$app$ui$colors$ColorType = new int[ColorType.values().length];

    static {
        $SwitchMap$app$ui$colors$ColorType[ColorType.MAIN.ordinal()] = 1;
        $SwitchMap$app$ui$colors$ColorType[ColorType.HIGHLIGHT.ordinal()] = 2;
        $SwitchMap$app$ui$colors$ColorType[ColorType.RED.ordinal()] = 3;
        $SwitchMap$app$ui$colors$ColorType[ColorType.WHITE.ordinal()] = 4;
    }
}
