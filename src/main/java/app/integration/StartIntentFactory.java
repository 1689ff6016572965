package app.integration;

import android.content.Context;
import android.content.Intent;

import app.intents.IntentFactory;
import app.overview.AppIntentHelper;
import app.kotlin.mapping.j_2;

/**
 * Start entry point. It builds the same overview intent as MainIntentFactory.
 */
public final class StartIntentFactory implements IntentFactory {

    public StartIntentFactory() {
    }

    @Override
    public Intent createIntent(Context context) {
        j_2.e(context, "context");
        // Mask 2 makes the int argument fall back to its default, so the 0 has no effect.
        return AppIntentHelper.INSTANCE.createOverviewIntent(context, 0);
    }
}
