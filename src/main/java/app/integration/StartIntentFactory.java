/*
 * Implements app.intents.IntentFactory, an interface distinct from app.intent's. Like
 * MainIntentFactory, it returns AppIntentHelper's overview intent for the given context with a
 * fixed second argument of 0.
 */
package app.integration;

import android.content.Context;
import android.content.Intent;

import app.intents.IntentFactory;
import app.overview.AppIntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StartIntentFactory implements IntentFactory {

    public StartIntentFactory() {
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return AppIntentHelper.INSTANCE.createOverviewIntent(context, 0);
    }
}
