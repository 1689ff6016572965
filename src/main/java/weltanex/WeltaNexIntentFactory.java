/*
 * Builds an explicit Intent that opens WeltaNexActivity and passes fromNeedHelp as the boolean
 * extra KEY_FROM_NEED_HELP.
 */
package weltanex;

import android.content.Context;
import android.content.Intent;

import app.intents.factory.IntentFactory;

import com.braroto.weltanex.presentation.activities.WeltaNexActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WeltaNexIntentFactory implements IntentFactory {

    @Override
    public Intent createIntent(Context context, boolean fromNeedHelp) {
        // A null context throws here before any Intent is made.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WeltaNexActivity.class);
        intent.putExtra("KEY_FROM_NEED_HELP", fromNeedHelp);
        return intent;
    }
}
