/*
 * Maps each AccountType ordinal to a case number, ACCOUNT to 1 and CARD to 2; any other constant
 * keeps 0, the array default, which matches no case.
 */
package app.dornefen;

import app.payment.AccountType;

// Maps enum ordinals to switch case labels.
public final class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$app$payment$AccountType = new int[AccountType.values().length];

    static {
        $SwitchMap$app$payment$AccountType[AccountType.ACCOUNT.ordinal()] = 1;
        $SwitchMap$app$payment$AccountType[AccountType.CARD.ordinal()] = 2;
    }
}
