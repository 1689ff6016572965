package app.actions;

import app.account2.AccountKind;

/**
 * Tabla de correspondencia de AccountKind para los switch
 */
public final class CardTypeSwitchMap {
    /**
     * Indexed by ordinal and sized from values(), so new constants get a valid slot. Only CARD
     * maps to 1; every other kind stays 0.
     */
    public static final int[] $SwitchMap$app$account2$AccountKind = new int[AccountKind.values().length];

    static {
        $SwitchMap$app$account2$AccountKind[AccountKind.CARD.ordinal()] = 1;
    }
}
