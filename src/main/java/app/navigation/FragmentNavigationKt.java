/*
 * Gives Java callers a static way to get the NavController for a fragment, by passing the fragment
 * to NavHostFragment's companion lookup and returning its result.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigationKt {
    public static final NavController findNavController(Fragment fragment) {
        // Throws here if the fragment is null, so no lookup runs on a null receiver.
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController navController;
        navController = NavHostFragment.Companion.findNavController(fragment);
        return navController;
    }
}
