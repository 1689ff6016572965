package alert.setup;

import notification.VcType;

// Maps each VcType ordinal to the case label used by a second switch over it.
public final class VcTypeSwitchMapAlt {
    public static final int[] $SwitchMap$notification$VcType = new int[VcType.values().length];

    static {
        $SwitchMap$notification$VcType[VcType.INCOME.ordinal()] = 1;
        $SwitchMap$notification$VcType[VcType.DISCOVERED.ordinal()] = 2;
        // Here OP_CARD gets label 3 and RETURN_RECEIPT gets 4, the reverse of VcTypeSwitchMap. The
        // two tables cannot stand in for each other.
        $SwitchMap$notification$VcType[VcType.OP_CARD.ordinal()] = 3;
        $SwitchMap$notification$VcType[VcType.RETURN_RECEIPT.ordinal()] = 4;
        $SwitchMap$notification$VcType[VcType.OP_VALUES.ordinal()] = 5;
        $SwitchMap$notification$VcType[VcType.MARKETING.ordinal()] = 6;
    }
}
