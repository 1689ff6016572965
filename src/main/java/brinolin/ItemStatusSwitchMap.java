/*
 * Holds two ordinal-indexed tables that give the same four ItemStatus constants the case numbers 1
 * to 4 in different orders, so each table serves a switch with its own case order.
 */
package brinolin;

import status.ItemStatus;

public final class ItemStatusSwitchMap {
    public static final int[] $SwitchMap$status$ItemStatus = new int[ItemStatus.values().length];
    public static final int[] $SwitchMap$status$ItemStatus$;

    static {
        ItemStatus active = ItemStatus.Active;
        $SwitchMap$status$ItemStatus[active.ordinal()] = 1;
        ItemStatus realized = ItemStatus.Realized;
        $SwitchMap$status$ItemStatus[realized.ordinal()] = 2;
        ItemStatus canceled = ItemStatus.Canceled;
        $SwitchMap$status$ItemStatus[canceled.ordinal()] = 3;
        ItemStatus expired = ItemStatus.Expired;
        $SwitchMap$status$ItemStatus[expired.ordinal()] = 4;
        // The second table numbers Canceled 2 instead of 3 and Realized 4 instead of 2, and it
        // reuses the constants held in the locals above.
        $SwitchMap$status$ItemStatus$ = new int[ItemStatus.values().length];
        $SwitchMap$status$ItemStatus$[active.ordinal()] = 1;
        $SwitchMap$status$ItemStatus$[canceled.ordinal()] = 2;
        $SwitchMap$status$ItemStatus$[expired.ordinal()] = 3;
        $SwitchMap$status$ItemStatus$[realized.ordinal()] = 4;
    }
}
