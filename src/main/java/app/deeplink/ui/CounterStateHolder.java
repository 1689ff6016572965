/*
 * Holds an observable integer counter as a MutableStateFlow of Event wrappers, starting at zero;
 * setCount replaces the value, and the Koin accessor delegates to KoinComponent's default
 * implementation.
 */
package app.deeplink.ui;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import app.date.Event;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterStateHolder implements KoinComponent {

    public final MutableStateFlow<Event<Integer>> state;

    public CounterStateHolder() {
        Integer num = 0;
        this.state = StateFlowKt.MutableStateFlow(new Event<>(num));
    }

    public final MutableStateFlow<Event<Integer>> getState() {
        return this.state;
    }

    public final void setCount(int value) {
        // A new Event wraps every value passed in, including a repeat of the current count.
        this.state.setValue(new Event<>(Integer.valueOf(value)));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
