/*
 * Builds an Android Intent from a given Context on request.
 */
package app.intents2;

import android.content.Context;
import android.content.Intent;

public interface IntentProvider {
    Intent createIntent(Context context);
}
