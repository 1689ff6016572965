/*
 * Turns a PaymentType ordinal into a number: FixedFee 1, EndMonth 2, PaymentInInstalments 3, and 0
 * for any other constant, since unset slots stay zero.
 */
package app.mapping6;

import app.transfer2.PaymentType;

/**
 * Mapeo de tipos de pago
 *
 */
public final class PaymentTypeMap {
    public static final int[] $SwitchMap$app$transfer2$PaymentType = new int[PaymentType.values().length];

    static {
        $SwitchMap$app$transfer2$PaymentType[PaymentType.FixedFee.ordinal()] = 1;
        $SwitchMap$app$transfer2$PaymentType[PaymentType.EndMonth.ordinal()] = 2;
        $SwitchMap$app$transfer2$PaymentType[PaymentType.PaymentInInstalments.ordinal()] = 3;
    }
}
