/*
 * Navigates only when the controller's current destination matches an expected id, then runs an
 * optional callback; a second entry point fills in defaults from a bit mask.
 */
package app.ui.util;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationExtensionsKt {
    
    public static final void navigateSafely(final NavController $this$safetyNavigate, final int fromId, final int action, Bundle args, NavOptions navOptions, final Function0<Unit> then) {
        Intrinsics.checkNotNullParameter($this$safetyNavigate, "$this$safetyNavigate");
        final NavDestination currentDestination = $this$safetyNavigate.getCurrentDestination();
        // With no current destination or one that differs from fromId, nothing happens and then is
        // not called; this keeps navigate from being asked for an action the current destination
        // may not define, which NavController rejects with an exception.
        if (currentDestination != null && currentDestination.getId() == fromId) {
            $this$safetyNavigate.navigate(action, args, navOptions);
            // The callback runs only after navigate has returned, so it never runs when navigation
            // was skipped.
            if (then != null) {
                then.invoke();
            }
        }
    }

    // Bits 4, 8 and 16 of the mask replace args, navOptions and then with null.
    public static void navigateSafelyDefault(final NavController navController, final int fromId, final int action, Bundle bundle, NavOptions navOptions, Function0 then, final int mask, final Object ignored) {
        if ((mask & 0x4) != 0x0) {
            bundle = null;
        }
        if ((mask & 0x8) != 0x0) {
            navOptions = null;
        }
        if ((mask & 0x10) != 0x0) {
            then = null;
        }
        navigateSafely(navController, fromId, action, bundle, navOptions, then);
    }
    
}
