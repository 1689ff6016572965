package app.lifecycle2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {

    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Runs the callback on each change; its result goes to Intrinsics.checkNotNullExpressionValue labelled "invoke(...)".
     */
    @Override
    public final void onChanged(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(t), "invoke(...)");
    }
}
