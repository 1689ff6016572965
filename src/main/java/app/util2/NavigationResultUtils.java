package app.util2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity;

import app.kotlin.mapping.j_2;
import app.lifecycle3.y_2;

public final class NavigationResultUtils {
    public static final NavigationResultUtils INSTANCE = new NavigationResultUtils();

    /**
     * Returns null when there is no entry or the entry has no handle, so callers must null-check
     * the result.
     */
    public static <Type> MutableLiveData<Type> getNavigationResult(Fragment $this$getNavigationResult, String key) {
        j_2.e($this$getNavigationResult, "$this$getNavigationResult");
        j_2.e(key, "key");
        b2.f_2 entry = d2.a.a($this$getNavigationResult).v();
        if (entry != null) {
            y_2 handle = entry.g();
            if (handle != null) {
                return handle.b(key);
            }
        }
        return null;
    }

    public static <Type> MutableLiveData<Type> getNavigationResult(BaseNavigationActivity<?, ?, ?> $this$getNavigationResult, String key, int navigationId) {
        j_2.e($this$getNavigationResult, "$this$getNavigationResult");
        j_2.e(key, "key");
        b2.f_2 navigationEntry = b2.a.a($this$getNavigationResult, navigationId).v();
        if (navigationEntry != null) {
            y_2 handle = navigationEntry.g();
            if (handle != null) {
                return handle.b(key);
            }
        }
        return null;

    }


    /**
     * Does nothing when there is no entry or no handle; readers must use the same key to get the
     * value.
     */
    public static <Type> void setNavigationResult(BaseNavigationActivity<?,?,?> $this$setNavigationResult, Type result, String key, int navigationId) {
        j_2.e($this$setNavigationResult, "$this$setNavigationResult");
        j_2.e(key, "key");
        b2.f_2 entry = b2.a.a($this$setNavigationResult, navigationId).B();
        if(entry != null) {
            y_2 handle = entry.g();
            if (handle != null) {
                handle.e(key, result);
            }
        }

    }
}
