/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: every onChanged value is handed
 * to callback, and a null return from callback throws a NullPointerException.
 */
package app.itemtype;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(callback.invoke(value), "invoke(...)");

    }
}
