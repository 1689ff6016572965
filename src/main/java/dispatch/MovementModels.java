/*
 * Chooses the main coroutine dispatcher once, during class initialization, and keeps it in
 * MAIN_DISPATCHER. createDispatcher gathers MainDispatcherFactory instances and picks the one with
 * the highest load priority. It then asks Pocket to build a dispatcher from that factory. It falls
 * back to Pocket's missing-dispatcher object when the list is empty or Pocket returns null. A
 * throwable while loading or choosing a factory becomes that fallback's cause.
 */
package dispatch;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import sz.s1_2;

import xz.g_2;

public final class MovementModels {
    public static final boolean FAST_SERVICE_LOADER_ENABLED;
    public static final s1_2 MAIN_DISPATCHER;

    public final s1_2 createDispatcher() {
        s1_2 dispatcher;
        try {
            List list;
            // The flag decides where the list comes from: g_2.a_4.c() when the flag is true,
            // otherwise DispatcherFactoryLoader.load() passed through the pz helpers.
            if (FAST_SERVICE_LOADER_ENABLED) {
                list = g_2.a_4.c();
            } else {
                list = pz.n_2.z(pz.l_2.b(unnamed.DispatcherFactoryLoader.load()));
            }
            // Pick the factory with the highest load priority.
            Iterator iterator = list.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int loadPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict comparison keeps the earliest factory on ties. For example,
                        // priorities 0, 2 and 2 select the second factory.
                        if (loadPriority < candidatePriority) {
                            best = candidate;
                            loadPriority = candidatePriority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            if (factory != null) {
                dispatcher = Pocket.createDispatcher(factory, list);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            // Mask 3 clears both arguments, so no cause or hint is passed. The catch below uses
            // mask 2 and keeps e as the cause.
            dispatcher = Pocket.createMissingDispatcher$default(null, null, 3, null);
        } catch (Throwable e) {
            dispatcher = Pocket.createMissingDispatcher$default(e, null, 2, null);
        }
        return dispatcher;
    }

    static {
        MovementModels loader = new MovementModels();
        // This must be set before MAIN_DISPATCHER because createDispatcher reads it. With the two
        // lines swapped, createDispatcher would see false.
        FAST_SERVICE_LOADER_ENABLED = SummaryTransfer.systemBoolean("kotlinx.coroutines.fast.service.loader", true);
        MAIN_DISPATCHER = loader.createDispatcher();
    }
}
