package app.ui.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each LiveData value to the wrapped Kotlin function and passes its result to Intrinsics.checkNotNullExpressionValue with
 * the label "invoke(...)".
 */
public final class ValueObserver<T> implements Observer<T> {
    public final Function1 callback;

    public ValueObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T v) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(v), "invoke(...)");
    }
}
