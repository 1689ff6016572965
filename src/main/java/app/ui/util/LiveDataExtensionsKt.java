/*
 * Sets a MutableLiveData value and returns the same instance, so creation and initial value fit
 * one expression; setValue must run on the main thread.
 */
package app.ui.util;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtensionsKt {
    
    public static final <T> MutableLiveData<T> setValueAndReturn(final MutableLiveData<T> $this$default, final T value) {
        Intrinsics.checkNotNullParameter($this$default, "$this$default");
        $this$default.setValue(value);
        return $this$default;
    }
    
}
