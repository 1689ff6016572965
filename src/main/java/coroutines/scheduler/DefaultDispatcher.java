/*
 * Singleton default dispatcher that can't be closed, plus a shared IO dispatcher built on top of
 * it.
 */
package coroutines.scheduler;

import coroutines.Dispatcher;
import coroutines.internal.SystemProps;

import ranges.Ranges;

public final class DefaultDispatcher extends BaseDispatcher {

    public static final DefaultDispatcher INSTANCE;

    public static final Dispatcher dispatcher;

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    public DefaultDispatcher() {
        super(0, 0, null, 7, null);
    }

    static {
        INSTANCE = new DefaultDispatcher();
        // INSTANCE must exist first because the IO dispatcher wraps it. Its parallelism comes from
        // the kotlinx.coroutines.io.parallelism property and defaults to max(64, processor count),
        // e.g. 64 on 8 cores, 96 on 96.
        dispatcher = new IoDispatcher(INSTANCE, SystemProps.systemProp$default("kotlinx.coroutines.io.parallelism", Ranges.coerceAtLeast(64, SystemProps.availableProcessors()), 0, 0, 12, null), "Dispatchers.IO", 1);
    }
}
