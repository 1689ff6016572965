/*
 * Drives a Firebase Performance trace through the PreferenceStore methods, which are expected in
 * the order save, clear, update. save(name) creates a trace when the name contains a known
 * operation, clear() starts it, and update(result) records the result and stops it. remove and
 * load only store and return a separate trace id string.
 */
package app.integration;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import api.PreferenceStore;
import kotlin.text.StringsKt;
import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PerformanceTracer implements PreferenceStore {

    public final String resultAttribute = "RESULT";
    /**
     * Matching is a case-sensitive substring test, so "Login_ValidacionPIN" matches while
     * "validacionpin" does not.
     */
    public final List<String> traceNames = CollectionUtils.toList("ValidacionPIN", "PosicionGlobal_V2");

    public Trace trace;
    public String traceId;

    @Override
    public void clear() {
        Trace startTrace = trace;
        if (startTrace != null) {
            startTrace.start();
        }
    }

    @Override
    public void save(String traceType) {
        Intrinsics.checkNotNullParameter(traceType, "name");

        // Only names containing one of the known operations get a trace
        String matchingTraceName = traceNames.stream()
            .filter(validTraceName -> StringsKt.contains(traceType, validTraceName, false))
            .findFirst()
            .orElse(null);

        if (matchingTraceName != null) {
            // The trace takes the full name passed in, not the matched entry. A name that matches
            // nothing leaves any earlier trace in the field.
            trace = FirebasePerformance.getInstance().newTrace(traceType);
        }
    }

    @Override
    public void remove(String traceNameKey) {
        traceId = traceNameKey;
    }

    @Override
    public String load() {
        return traceId;
    }

    @Override
    public void update(String finalResult) {
        // A null result skips the attribute, but the trace is still stopped below.
        if (finalResult != null) {
            Trace currentTrace = trace;
            if (currentTrace != null) {
                currentTrace.putAttribute(resultAttribute, finalResult);
            }
        }

        Trace currentTraceToStop = trace;
        if (currentTraceToStop != null) {
            currentTraceToStop.stop();
        }
    }
}
