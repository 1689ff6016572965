/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, calling it with each changed
 * value and discarding its result.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserverC implements Observer {
    public final Function1 callback;

    public FunctionObserverC(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        this.callback.invoke(it);
    }
}
