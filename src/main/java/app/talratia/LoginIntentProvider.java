/*
 * Supplies the overview intent from AppIntentHelper whenever an IntentProvider is asked for one,
 * adding no flags or extras.
 */
package app.talratia;

import android.content.Context;
import android.content.Intent;

import app.intents2.IntentProvider;
import app.overview.AppIntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LoginIntentProvider implements IntentProvider {
    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // mask 2: the second argument takes its default value
        return AppIntentHelper.INSTANCE.createOverviewIntent(context, 0);
    }
}
