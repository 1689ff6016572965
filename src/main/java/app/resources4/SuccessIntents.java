/*
 * Builds the Intent that opens SuccessUIActivity with an OperationVO as its extra; createIntent is
 * static, so INSTANCE is not needed to call it.
 */
package app.resources4;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import app.success.OperationVO;
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity;

public final class SuccessIntents {

    public static final SuccessIntents INSTANCE = new SuccessIntents();


    public static Intent createIntent(Context context, OperationVO summarySuccess) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(summarySuccess, "summarySuccess");
        Intent intent = new Intent(context, SuccessUIActivity.class);
        intent.putExtra(SuccessUIActivity.BUNDLE_SOURCE_KEY, summarySuccess);
        // CLEAR_TOP finishes activities above an existing SuccessUIActivity in the task instead of
        // stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
