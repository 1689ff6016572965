/*
 * Lookup array sized to every PaymentStatus value; Rejected, Pay and Returned get cases 1, 2 and
 * 3, and every other status keeps 0.
 */
package account.repository;

import payment.PaymentStatus;

// Maps each PaymentStatus ordinal to its switch case index.
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$payment$PaymentStatus = new int[PaymentStatus.values().length];

    static {
        $SwitchMap$payment$PaymentStatus[PaymentStatus.Rejected.ordinal()] = 1;
        $SwitchMap$payment$PaymentStatus[PaymentStatus.Pay.ordinal()] = 2;
        $SwitchMap$payment$PaymentStatus[PaymentStatus.Returned.ordinal()] = 3;
    }
}
