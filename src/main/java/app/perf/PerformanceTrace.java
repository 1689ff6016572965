package app.perf;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.lifecycle.ServiceController;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts one Firebase trace to the ServiceController start and stop calls.
 */
public final class PerformanceTrace implements ServiceController {
    public Trace trace;

    public PerformanceTrace(@NotNull String traceName) {
        j_2.e(traceName, "traceName");
        // The trace is created once, in the constructor. start and stop only forward to that same
        // trace.
        Trace newTrace = FirebasePerformance.getInstance().newTrace(traceName);
        j_2.d(newTrace, "FirebasePerformance.getI\u2026nce().newTrace(traceName)");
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
