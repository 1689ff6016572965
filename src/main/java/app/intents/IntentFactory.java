/*
 * Builds an Android Intent for the given Context.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Context context);
}
