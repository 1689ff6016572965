/*
 * Builds the main dispatcher from a chosen factory and provides the fallback. createDispatcher
 * turns any throwable from the factory into createMissingDispatcher, passing the factory's
 * hintOnError text. Because SUPPORT_MISSING is true, createMissingDispatcher returns a p_2 that
 * holds the cause and hint instead of throwing.
 */
package dispatch;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import sz.s1_2;

import xz.p_2;

public final class Pocket {
    public static final boolean SUPPORT_MISSING = true;

    public static final s1_2 createDispatcher(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> allFactories) {
        s1_2 dispatcher;
        try {
            dispatcher = factory.createDispatcher(allFactories);
        }
        catch (Throwable cause) {
            dispatcher = Pocket.createMissingDispatcher(cause, factory.hintOnError());
        }
        return dispatcher;
    }

    /**
     * Bit 1 of the mask clears the throwable and bit 2 clears the hint. Mask 2 keeps th, and mask
     * 3 passes two nulls.
     */
    public static p_2 createMissingDispatcher$default(Throwable th, String string, int n, Object object) {
        if ((n & 1) != 0) {
            th = null;
        }
        if ((n & 2) != 0) {
            string = null;
        }
        return Pocket.createMissingDispatcher(th, string);
    }

    public static final p_2 createMissingDispatcher(Throwable cause, String hint) {
        try {
            if (SUPPORT_MISSING) {
                return new p_2(cause, hint);
            }
            // This branch applies only when SUPPORT_MISSING is false. A given cause is rethrown
            // unchanged, and without a cause the IllegalStateException is raised. The catch passes
            // either one on unchanged.
            if (cause != null) {
                throw cause;
            }
            Pocket.throwMissingMainDispatcher();
            throw null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Declared to return Void, but it never returns normally.
     */
    public static final Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast checks nothing, so any Throwable passes through. The return type
        // only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
