package app.intents.factory;

import android.content.Context;
import android.content.Intent;

/**
 * Factory of the {@link Intent} that launches a screen.
 */
public interface IntentFactory {
    /**
     * This only builds the Intent; starting it is left to the caller.
     */
    Intent createIntent(Context context, boolean requireParentalControl);
}
