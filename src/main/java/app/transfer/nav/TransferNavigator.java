/*
 * Opens TransferActivity from a Context through the shared instance; launchActivity builds the
 * Intent and starts it with context.startActivity.
 */
package app.transfer.nav;

import android.content.Context;
import android.content.Intent;

import com.braroto.sendmoney_transfer.presentation.activity.TransferActivity;

import app.transfer3.TransferState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Lanza TransferActivity con el TransferState
 * como extra bajo la clave "Source".
 */
public final class TransferNavigator {
    /**
     * Single shared instance; the class keeps no state.
     */
    public static final TransferNavigator instance = new TransferNavigator();

    public final void openTransfer(Context context, TransferState transferVO) {
        Intrinsics.checkNotNullParameter(context,     "context");
        Intrinsics.checkNotNullParameter(transferVO,  "transferVO");

        launchActivity(
                context,
                TransferActivity.class,
                new Pair<>("Source", transferVO)
        );
    }

    public final <T> void launchActivity(Context context,
                                         Class<T> activity,
                                         Pair<String, ? extends TransferState> extra) {
        Intent intent = new Intent(context, activity);
        // A null extra starts the activity with no extras, and the flag below is added in every
        // case.
        if (extra != null) {
            intent.putExtra(extra.getFirst(), extra.getSecond());
        }
        intent.addFlags(67108864 );
        Unit unit = Unit.INSTANCE;
        context.startActivity(intent);
    }
}
