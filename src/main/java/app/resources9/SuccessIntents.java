/*
 * Builds the intent that opens SuccessUIActivity, with the OperationVO under that activity's
 * BUNDLE_SOURCE_KEY and FLAG_ACTIVITY_CLEAR_TOP set. The class keeps no state and is used through
 * one shared instance.
 */
package app.resources9;

import android.content.Context;
import android.content.Intent;

import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity;

import app.success.OperationVO;

public final class SuccessIntents {
    public static final SuccessIntents instance = new SuccessIntents();

    public final Intent successIntent(Context context, OperationVO summarySuccess) {
        Intent intent = new Intent(context, SuccessUIActivity.class);
        intent.putExtra(SuccessUIActivity.BUNDLE_SOURCE_KEY, summarySuccess);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
