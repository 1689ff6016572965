/*
 * Adapts a Firebase Performance Trace to ServiceController: the constructor creates a trace under
 * the given name through FirebasePerformance, and start and stop forward to it, so each instance
 * times through one trace object.
 */
package app.perf;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.lifecycle.ServiceController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PerformanceTrace implements ServiceController {
    public Trace trace;

    public PerformanceTrace(@NotNull String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        Trace newTrace = FirebasePerformance.getInstance().newTrace(traceName);
        Intrinsics.checkNotNullExpressionValue(newTrace, "FirebasePerformance.getI\u2026nce().newTrace(traceName)");
        this.trace = newTrace;
    }

    @Override
    public void start() {
        this.trace.start();
    }

    @Override
    public void stop() {
        this.trace.stop();
    }
}
