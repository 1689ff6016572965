package app.deeplink.ui;

import app.di9.DiAware;
import app.di9.DiContainer;
import app.date.Event;
import flow.MutableStateValue;
import flow.StateFlowFactory;

public final class CounterStateHolder implements DiAware {

    public final MutableStateValue<Event<Integer>> state;

    /**
     * The count starts at 0, wrapped in an Event.
     */
    public CounterStateHolder() {
        Integer num = 0;
        this.state = StateFlowFactory.create(new Event<>(num));
    }

    public final MutableStateValue<Event<Integer>> getState() {
        return this.state;
    }

    /**
     * A fresh Event is created on every call, even when the count is unchanged.
     */
    public final void setCount(int value) {
        this.state.setValue(new Event<>(Integer.valueOf(value)));
    }

    @Override
    public DiContainer getKoin() {
        return DiAware.DefaultImpls.getKoin(this);
    }
}
