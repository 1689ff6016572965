/*
 * Implements app.intent.IntentFactory by always returning AppIntentHelper's overview intent for
 * the given context, with a fixed second argument of 0.
 */
package app.integration;

import android.content.Context;
import android.content.Intent;

import app.intent.IntentFactory;
import app.overview.AppIntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MainIntentFactory implements IntentFactory {

    public MainIntentFactory() {
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppIntentHelper.INSTANCE.createOverviewIntent(context, 0);
    }
}
