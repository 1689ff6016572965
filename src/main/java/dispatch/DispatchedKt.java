/*
 * Keeps two marker Symbols and a resume helper. UNDEFINED and REUSABLE_CLAIMED never equal each
 * other or anything else, because Symbol keeps identity equality. resumeCancellableWith has three
 * paths for a d continuation. It hands the continuation to c0 when d0 allows it. It passes the
 * continuation to the event loop's h0 when l0 is true. Otherwise it resumes the delegate k inline
 * on the current thread, between j0 and e0 calls, after checking the context's i1_2 job.
 */
package dispatch;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import sz.c2_2;
import sz.g2_2;
import sz.i1_2;
import sz.j0_2;
import sz.v0_2;

import xz.d;
import xz.y_2;

public final class DispatchedKt {
    public static final Symbol UNDEFINED;
    public static final Symbol REUSABLE_CLAIMED;

    static {
        UNDEFINED = new Symbol("UNDEFINED");
        REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
    }

    public static final Symbol getUndefined() {
        return UNDEFINED;
    }

    /**
     * Resumes the continuation, dispatching it when its dispatcher asks for it and
     * running it on the event loop otherwise; a cancelled job resumes it with a failure.
     */
    public static final <T> void resumeCancellableWith(Continuation<? super T> continuation, Object result,
            Function1<? super Throwable, Unit> onCancellation) {
        if (continuation instanceof d) {
            d dispatched = (d) continuation;
            // state is used by the handed-off paths and by b on cancellation. The inline path
            // passes the raw result to k instead.
            Object state = sz.x.b(result, onCancellation);
            // h and g are written before dispatched is passed on, so whoever runs it later finds
            // them set.
            if (dispatched.j.d0(dispatched.getContext())) {
                dispatched.h = state;
                dispatched.g = 1;
                dispatched.j.c0(dispatched.getContext(), dispatched);
            } else {
                j0_2.a();
                v0_2 eventLoop = c2_2.b.b();
                if (eventLoop.l0()) {
                    dispatched.h = state;
                    dispatched.g = 1;
                    eventLoop.h0(dispatched);
                } else {
                    // This j0(true) is matched by exactly one e0(true) on every way out of the
                    // try. That happens after normal completion, after h handles a throwable, or
                    // just before a throwable from h is rethrown.
                    eventLoop.j0(true);
                    try {
                        i1_2 job = dispatched.getContext().get(i1_2.f);
                        int cancelled;
                        // No job, or an active job, means a normal resume. An inactive job instead
                        // lets b see the state and the job's CancellationException. The
                        // continuation then fails with that cause, and cancelled is set to 1 so
                        // that k.resumeWith never runs.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.l();
                            dispatched.b(state, cause);
                            uy.k_2.a resultCompanion = uy.k_2.c;
                            Object failure = uy.l_2.a(cause);
                            uy.k_2.a(failure);
                            dispatched.resumeWith(failure);
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            Continuation delegate = dispatched.k;
                            Object contextState = dispatched.i;
                            yy.f_2 context = delegate.getContext();
                            // previous must go back to y_2.a after resuming. The finally block
                            // ensures this even when resumeWith throws, unless uCont exists and
                            // its B0 returns false.
                            Object previous = y_2.c(context, contextState);
                            g2_2 uCont;
                            if (previous != y_2.a_4) {
                                uCont = sz.z_2.e(delegate, context, previous);
                            } else {
                                uCont = null;
                            }
                            try {
                                dispatched.k.resumeWith(result);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                if (uCont == null || uCont.B0()) {
                                    y_2.a(context, previous);
                                }
                            }
                        }
                        // Calls o0 repeatedly until it returns false.
                        while (eventLoop.o0()) {
                        }
                    } catch (Throwable throwable) {
                        try {
                            dispatched.h(throwable, null);
                        } catch (Throwable throwable2) {
                            eventLoop.e0(true);
                            throw throwable2;
                        }
                    }
                    eventLoop.e0(true);
                }
            }
        } else {
            // Any other continuation gets the result unchanged, and onCancellation is ignored.
            continuation.resumeWith(result);
        }
    }

    /**
     * Only bit 2 of the mask is read. Mask 2 or 3 replaces onCancellation with null, while mask 1
     * keeps it.
     */
    public static void resumeCancellableWith$default(Continuation continuation, Object object, Function1 function1, int n, Object object2) {
        if ((n & 2) != 0) {
            function1 = null;
        }
        DispatchedKt.resumeCancellableWith(continuation, object, function1);
    }
}
