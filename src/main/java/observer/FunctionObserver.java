/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, forwarding every emitted value
 * and discarding the function's return value.
 */
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
