package app.lifecycle2;

import androidx.lifecycle.Observer;

import app.kotlin.mapping.j_2;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {

    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Runs the callback on each change; its result goes to j_2.d labelled "invoke(...)".
     */
    @Override
    public final void onChanged(Object t) {
        j_2.d(this.callback.invoke(t), "invoke(...)");
    }
}
