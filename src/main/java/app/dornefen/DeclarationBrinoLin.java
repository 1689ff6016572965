/*
 * Holds two ordinal-to-case tables, one for AccountType with ACCOUNT as 1 and CARD as 2, and one
 * for ReceiptPaymentError numbering FECHA_LIMITE_EXCEDIDA, NO_ENTIDAD_COLABORADORA and
 * RECIBO_PAGADO 1 to 3.
 */
package app.dornefen;

import app.payment.AccountType;
import app.receipt.ReceiptPaymentError;

// Maps enum ordinals to switch case labels.
public final class DeclarationBrinoLin {
    public static final int[] $SwitchMap$app$payment$AccountType = new int[AccountType.values().length];
    public static final int[] $SwitchMap$app$receipt$ReceiptPaymentError;

    static {
        $SwitchMap$app$payment$AccountType[AccountType.ACCOUNT.ordinal()] = 1;
        $SwitchMap$app$payment$AccountType[AccountType.CARD.ordinal()] = 2;
        // Sized from ReceiptPaymentError.values() so every ordinal has a slot; constants not set
        // below stay 0 and match no case.
        $SwitchMap$app$receipt$ReceiptPaymentError = new int[ReceiptPaymentError.values().length];
        $SwitchMap$app$receipt$ReceiptPaymentError[ReceiptPaymentError.FECHA_LIMITE_EXCEDIDA.ordinal()] = 1;
        $SwitchMap$app$receipt$ReceiptPaymentError[ReceiptPaymentError.NO_ENTIDAD_COLABORADORA.ordinal()] = 2;
        $SwitchMap$app$receipt$ReceiptPaymentError[ReceiptPaymentError.RECIBO_PAGADO.ordinal()] = 3;
    }
}
