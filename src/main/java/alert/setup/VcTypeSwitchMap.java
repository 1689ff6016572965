package alert.setup;

import app.alerts.AlertType;

// Maps each VcType ordinal to the case label used by a switch over it.
public final class VcTypeSwitchMap {
    /**
     * Sized by AlertType.values().length, so every constant has a slot. A constant not listed below
     * keeps 0, which matches none of the labels 1 to 6.
     */
    public static final int[] $SwitchMap$notification$VcType = new int[AlertType.values().length];

    static {
        $SwitchMap$notification$VcType[AlertType.INCOME.ordinal()] = 1;
        $SwitchMap$notification$VcType[AlertType.DISCOVERED.ordinal()] = 2;
        $SwitchMap$notification$VcType[AlertType.RETURN_RECEIPT.ordinal()] = 3;
        $SwitchMap$notification$VcType[AlertType.OP_CARD.ordinal()] = 4;
        $SwitchMap$notification$VcType[AlertType.OP_VALUES.ordinal()] = 5;
        $SwitchMap$notification$VcType[AlertType.MARKETING.ordinal()] = 6;
    }
}
