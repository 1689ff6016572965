/*
 * LiveData observer that passes each changed value to the wrapped Kotlin callback and throws a
 * NullPointerException if that callback returns null.
 */
package app.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 callback){
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}
