/*
 * Wraps a Kotlin no-argument function so it can be given to anything expecting a Runnable; each
 * run invokes it once and discards its result.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that invokes the given Kotlin function.
 */
public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
