/*
 * Adapts a one-argument function to a lifecycle Observer. Each change is passed to the function,
 * and a null result from it throws.
 */
package app.observe;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        Intrinsics.checkNotNullParameter(this.callback.invoke(t), "invoke(...)");
    }
}
