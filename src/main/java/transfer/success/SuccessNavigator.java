/*
 * Opens the success screen after a transfer. createIntent packs the transfer operation and an
 * only-finish flag into an Intent for SuccessActivity. start launches that intent through the
 * default-argument helper, so the flag is false. The shared INSTANCE holds no state.
 */
package transfer.success;

import android.content.Context;
import android.content.Intent;

import com.braroto.sendmoney_common.presentation.activity.SuccessActivity;

import app.transfer2.TransferOperation;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessNavigator {
    public static final SuccessNavigator INSTANCE = new SuccessNavigator();

    public final void start(Context context, TransferOperation summarySuccessTransfer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(summarySuccessTransfer, "summarySuccessTransfer");
        context.startActivity(createIntent$default(this, context, summarySuccessTransfer, false, 4, null));
    }

    /**
     * Follows Kotlin's default-argument bridge: each set bit in mask marks an argument left to its
     * default, and start passes 4 to drop onlyFinish.
     */
    public static Intent createIntent$default(SuccessNavigator successNavigator, Context context, TransferOperation transferOperation, boolean onlyFinish, int mask, Object marker) {
        // Bit 4 of the mask means onlyFinish was omitted and defaults to false
        if ((mask & 4) != 0) {
            onlyFinish = false;
        }
        return successNavigator.createIntent(context, transferOperation, onlyFinish);
    }

    public final Intent createIntent(Context context, TransferOperation summarySuccessTransfer, boolean onlyFinish) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(summarySuccessTransfer, "summarySuccessTransfer");
        Intent intent = new Intent(context, SuccessActivity.class);
        // The keys BUNDLE_SOURCE and ONLY_FINISH must match what SuccessActivity reads from its
        // extras; renaming one here alone loses that value.
        intent.putExtra("BUNDLE_SOURCE", summarySuccessTransfer);
        intent.putExtra("ONLY_FINISH", onlyFinish);
        // With CLEAR_TOP, if SuccessActivity is already in the task, the activities above it are
        // closed instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
