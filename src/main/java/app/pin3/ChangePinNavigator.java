/*
 * Contract for building Intents that open the change-PIN flow: for a context with a settings flag,
 * by default, for a payment operation, from settings, or for help. ChangePinNavigatorDefaults
 * provides a static helper that resolves an omitted fromSettings argument and then calls the
 * implementation.
 */
package app.pin3;

import android.content.Context;
import android.content.Intent;

import app.offer.Operations;

public interface ChangePinNavigator {

    Intent getChangePinActivityIntent(Context context, boolean fromSettings);

    Intent getChangePinDefaultIntent();

    Intent getChangePinForMode(Operations.PaymentOperation operation);

    Intent getChangePinFromSettingsIntent(Context context);

    Intent getChangePinHelpIntent();

    static public final class ChangePinNavigatorDefaults {

        // Bit 2 of the mask means fromSettings was omitted and falls back to false
        static public Intent getChangePinActivityIntent(app.pin3.ChangePinNavigator this_,
                                                        Context context,
                                                        boolean fromSettings,
                                                        int i,
                                                        Object obj) {
            // Any non-null trailing argument is rejected, so callers must pass null.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not" +
                        " supported in this target, function: getChangePinActivityIntent");
            } else {
                if ((i & 2) != 0) {
                    fromSettings = false;
                }
                // The flag is resolved before delegating. For example, mask 2 with true passed
                // still calls the implementation with false.
                return this_.getChangePinActivityIntent(context, fromSettings);
            }
        }
    }
}
