/*
 * Maps four EntryStatus constants, by ordinal, to case numbers 1 to 4 so a switch can branch on
 * ints; any unlisted ordinal stays 0.
 */
package brinolin;

import status.EntryStatus;

public final class EntryStatusSwitchMap {
    public static final int[] $SwitchMap$status$EntryStatus = new int[EntryStatus.values().length];

    static {
        $SwitchMap$status$EntryStatus[EntryStatus.Active.ordinal()] = 1;
        $SwitchMap$status$EntryStatus[EntryStatus.Expired.ordinal()] = 2;
        $SwitchMap$status$EntryStatus[EntryStatus.Canceled.ordinal()] = 3;
        $SwitchMap$status$EntryStatus[EntryStatus.Realized.ordinal()] = 4;
    }
}
