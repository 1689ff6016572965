/*
 * Builds Intents for the receipt-payment screens (barcode, selector, onboarding, payment and
 * success) from one stateless singleton. Each factory stores its arguments as extras under fixed
 * keys. It adds FLAG_ACTIVITY_NO_HISTORY when its boolean asks for it, and the selector adds it
 * unconditionally. barcodeReceiptIntent$default fills in omitted arguments and then delegates to
 * barcodeReceiptIntent.
 */
package app.talrelor;

import android.content.Context;
import android.content.Intent;

import app.accountselector.AccountCardSelectorItem;
import app.payment.model.ListItem;
import app.success.OperationVO;

import com.braroto.android_pagos_recibos.presentation.activities.BarcodeTalreLorActivity;
import com.braroto.android_pagos_recibos.presentation.activities.OnBoardingTalreLorActivity;
import com.braroto.android_pagos_recibos.presentation.activities.PaymentReceiptActivity;
import com.braroto.android_pagos_recibos.presentation.activities.PaymentReceiptInitSelectorActivity;
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.errordialog.BaseNavigator;

public final class TalreLorIntents extends BaseNavigator {
    /**
     * The only instance; the private constructor prevents creating others.
     */
    public static final TalreLorIntents INSTANCE = new TalreLorIntents();

    private TalreLorIntents() {
    }

    // Kotlin default-arguments bridge: bit 4 defaults the receipt, bit 8 the flag
    public static Intent barcodeReceiptIntent$default(TalreLorIntents talreLorIntents, Context context, AccountCardSelectorItem accountCardSelectorItem, ListItem listItem, boolean z, int v, Object obj) {
        // v = 12 sets both bits, giving a null receipt and false; v = 0 keeps the caller's values.
        // obj is never read.
        if ((v & 4) != 0) {
            listItem = null;
        }
        if ((v & 8) != 0) {
            z = false;
        }
        return talreLorIntents.barcodeReceiptIntent(context, accountCardSelectorItem, listItem, z);
    }

    /**
     * The source account is always stored; z turns on NO_HISTORY, and listItem is optional.
     */
    public final Intent barcodeReceiptIntent(Context context, AccountCardSelectorItem accountCardSelectorItem, ListItem listItem, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, BarcodeTalreLorActivity.class);
        intent.putExtra("TalreLorActivity.PARAM_SOURCE", accountCardSelectorItem);
        if (z) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        // The receipt extra is added only when listItem is non-null, so without a receipt the key
        // is absent instead of holding null.
        if (listItem != null) {
            intent.putExtra("TalreLorActivity.PARAM_", listItem);
        }
        // CLEAR_TOP is added on every intent built here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Built for both deep link routes of TalreLorDeeplinkHandler. ReceiptDetails travels whole
     * under one key, and NO_HISTORY is unconditional here.
     */
    public final Intent paymentReceiptInitSelectorIntent(Context context, GetNActivaUC.ReceiptDetails receiptDetails) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PaymentReceiptInitSelectorActivity.class);
        intent.putExtra("PAYMENT_RECEIPT_INIT_PARAMS", receiptDetails);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public final Intent onBoardingReceiptIntent(Context context, AccountCardSelectorItem accountCardSelectorItem, ListItem listItem, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, OnBoardingTalreLorActivity.class);
        intent.putExtra("OnBoardingTalreLorActivity.PARAM_SOURCE", accountCardSelectorItem);
        // Unlike barcodeReceiptIntent, the receipt is stored even when listItem is null.
        intent.putExtra("OnBoardingTalreLorActivity.PARAM_RECEIPT", listItem);
        if (z) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The receipt and source must be non-null. z is both stored as PARAM_COMES_FROM_DEEPLINK and
     * used to turn on NO_HISTORY.
     */
    public final Intent paymentReceiptIntent(Context context, ListItem listItem, AccountCardSelectorItem accountCardSelectorItem, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listItem, "receipt");
        Intrinsics.checkNotNullParameter(accountCardSelectorItem, "source");
        Intent intent = new Intent(context, PaymentReceiptActivity.class);
        intent.putExtra("RECEIPT", listItem);
        intent.putExtra("SOURCE", accountCardSelectorItem);
        intent.putExtra("PARAM_COMES_FROM_DEEPLINK", z);
        if (z) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public final Intent successIntent(Context context, OperationVO operationVO) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(operationVO, "summarySuccess");
        Intent intent = new Intent(context, SuccessUIActivity.class);
        // The extra key is SuccessUIActivity's own constant, and no NO_HISTORY flag is set for
        // this screen.
        intent.putExtra(SuccessUIActivity.BUNDLE_SOURCE_KEY, operationVO);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
