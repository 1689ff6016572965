/*
 * Passes results between navigation destinations through SavedStateHandle. setNavigationResult
 * writes into the previous back stack entry. The screen underneath reads it by observing
 * getNavigationResult, which reads the current entry. So the setter runs on the screen that is
 * about to be popped, and the reader observes after it becomes current again. A null entry or
 * handle makes the getters return null and the setter do nothing.
 */
package app.util2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationResultUtils {
    public static final NavigationResultUtils INSTANCE = new NavigationResultUtils();

    public static <Type> MutableLiveData<Type> getNavigationResult(Fragment $this$getNavigationResult, String key) {
        Intrinsics.checkNotNullParameter($this$getNavigationResult, "$this$getNavigationResult");
        Intrinsics.checkNotNullParameter(key, "key");
        // Finds the controller of the NavHostFragment that contains this fragment.
        NavBackStackEntry entry = NavHostFragment.findNavController($this$getNavigationResult).getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                // getLiveData returns the handle's LiveData for the key, so the same entry and key
                // yield the same observable that set later updates.
                return handle.getLiveData(key);
            }
        }
        return null;
    }

    public static <Type> MutableLiveData<Type> getNavigationResult(BaseNavigationActivity<?, ?, ?> $this$getNavigationResult, String key, int navigationId) {
        Intrinsics.checkNotNullParameter($this$getNavigationResult, "$this$getNavigationResult");
        Intrinsics.checkNotNullParameter(key, "key");
        // The controller is looked up from the view with id navigationId in the activity.
        NavBackStackEntry navigationEntry = Navigation.findNavController($this$getNavigationResult, navigationId).getCurrentBackStackEntry();
        if (navigationEntry != null) {
            SavedStateHandle handle = navigationEntry.getSavedStateHandle();
            if (handle != null) {
                return handle.getLiveData(key);
            }
        }
        return null;

    }


    /** {@link #getNavigationResult(BaseNavigationActivity, String, int)} under the name the screens call. */
    public static <Type> MutableLiveData<Type> navigationResultFlow(BaseNavigationActivity<?, ?, ?> activity, String key, int navigationId) {
        return getNavigationResult(activity, key, navigationId);
    }

    public static <Type> void setNavigationResult(BaseNavigationActivity<?,?,?> $this$setNavigationResult, Type result, String key, int navigationId) {
        Intrinsics.checkNotNullParameter($this$setNavigationResult, "$this$setNavigationResult");
        Intrinsics.checkNotNullParameter(key, "key");
        // The entry below the current one; it is null when the current destination is the root,
        // and then the result is dropped.
        NavBackStackEntry entry = Navigation.findNavController($this$setNavigationResult, navigationId).getPreviousBackStackEntry();
        if(entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                handle.set(key, result);
            }
        }

    }
}
