/*
 * Opens InternalTransferActivity from a Context, attaching the transfer request under the extra
 * key "Source" when one is given.
 */
package app.transfer.navigation;

import android.content.Context;
import android.content.Intent;

import app.obvanix.TransferRequest;

import com.braroto.sendmoney_internaltransfer.presentation.activity.InternalTransferActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class InternalTransferNavigator {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final InternalTransferNavigator instance = new InternalTransferNavigator();

    public final void openInternalTransfer(Context context, TransferRequest transferRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null request yields no pair, so the intent then carries no extra.
        Pair<String, TransferRequest> pair = transferRequest != null ? new Pair<>("Source", transferRequest) : null;
        this.startActivityWithExtra(context, InternalTransferActivity.class, pair);
    }

    public final <T> void startActivityWithExtra(Context context, Class<T> activityClass, Pair<String, ? extends TransferRequest> pair) {
        Intent intent = new Intent(context, activityClass);
        if (pair != null) {
            intent.putExtra(pair.getFirst(), pair.getSecond());
        }
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, if the activity is already in the task, the activities above it are
        // closed instead of a new copy being stacked on top.
        context.startActivity(intent);
    }
}
