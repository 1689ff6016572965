/*
 * Maps each ProductType constant's ordinal to a switch case number: ACCOUNT to 1, CARD to 2, and
 * any other constant to 0.
 */
package app.mapping8;

import app.account2.ProductType;

// Switch indices for ProductType constants
public final class ProductTypeMap {
    public static final int[] $SwitchMap$app$account2$ProductType = new int[ProductType.values().length];

    static {
        $SwitchMap$app$account2$ProductType[ProductType.ACCOUNT.ordinal()] = 1;
        $SwitchMap$app$account2$ProductType[ProductType.CARD.ordinal()] = 2;
    }
}
