package alert.setup;

import app.alerts.AlertType;

// Maps each VcType ordinal to the case label used by a second switch over it.
public final class VcTypeSwitchMapAlt {
    public static final int[] $SwitchMap$notification$VcType = new int[AlertType.values().length];

    static {
        $SwitchMap$notification$VcType[AlertType.INCOME.ordinal()] = 1;
        $SwitchMap$notification$VcType[AlertType.DISCOVERED.ordinal()] = 2;
        // Here OP_CARD gets label 3 and RETURN_RECEIPT gets 4, the reverse of VcTypeSwitchMap. The
        // two tables cannot stand in for each other.
        $SwitchMap$notification$VcType[AlertType.OP_CARD.ordinal()] = 3;
        $SwitchMap$notification$VcType[AlertType.RETURN_RECEIPT.ordinal()] = 4;
        $SwitchMap$notification$VcType[AlertType.OP_VALUES.ordinal()] = 5;
        $SwitchMap$notification$VcType[AlertType.MARKETING.ordinal()] = 6;
    }
}
