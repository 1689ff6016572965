package alert.setup;

import notification.VcType;

// Maps each VcType ordinal to the case label used by a switch over it.
public final class VcTypeSwitchMap {
    /**
     * Sized by VcType.values().length, so every constant has a slot. A constant not listed below
     * keeps 0, which matches none of the labels 1 to 6.
     */
    public static final int[] $SwitchMap$notification$VcType = new int[VcType.values().length];

    static {
        $SwitchMap$notification$VcType[VcType.INCOME.ordinal()] = 1;
        $SwitchMap$notification$VcType[VcType.DISCOVERED.ordinal()] = 2;
        $SwitchMap$notification$VcType[VcType.RETURN_RECEIPT.ordinal()] = 3;
        $SwitchMap$notification$VcType[VcType.OP_CARD.ordinal()] = 4;
        $SwitchMap$notification$VcType[VcType.OP_VALUES.ordinal()] = 5;
        $SwitchMap$notification$VcType[VcType.MARKETING.ordinal()] = 6;
    }
}
