/*
 * Reports the feature as disabled: isEnabled always returns false, and the context is only checked
 * for null, never stored.
 */
package app.talratia;

import android.content.Context;

import app.movement.navigation.Enableable;
import kotlin.jvm.internal.Intrinsics;

public final class DisabledFeatureFlags implements Enableable {
    public DisabledFeatureFlags(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
