package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/** Forwards every observed value to a Kotlin function. */
public final class CallbackObserver implements Observer {
    public final Function1 fn;

    public CallbackObserver(Function1 fn) {
        this.fn = fn;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Each value goes to fn unchanged; fn's return value is only passed to Intrinsics.checkNotNullExpressionValue, never kept.
        Intrinsics.checkNotNullExpressionValue(this.fn.invoke(value), "invoke(...)");
    }
}
