/*
 * Fans one metric out to the analytics managers given at construction, in list order. The list is
 * stored as passed, without a copy, so changes made to it by its owner show in later dispatches.
 */
package analytics.tracking;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class AnalyticsDispatcher {
    public final List<AnalyticsManager> managers;

    public AnalyticsDispatcher(List<? extends AnalyticsManager> managerList) {
        Intrinsics.checkNotNullParameter(managerList, "managerList");
        this.managers = (List<AnalyticsManager>) managerList;
    }

    public final void dispatch(AnalyticsMetric analyticsMetric) {
        Intrinsics.checkNotNullParameter(analyticsMetric, "analyticsMetric");
        Iterator<AnalyticsManager> iterator = this.managers.iterator();

        // A manager receives the metric when it tracks all environments or the metric's own one.
        while (iterator.hasNext()) {
            AnalyticsManager analyticsManager = iterator.next();
            // Environments are compared by identity. A metric whose own environment is ALL reaches
            // only managers that are also set to ALL, because a manager set to a specific
            // environment fails both tests.
            if (analyticsManager.getEnvironment() == AnalyticsMetric.Environment.ALL || analyticsManager.getEnvironment() == analyticsMetric.getEnvironment()) {
                analyticsManager.track(analyticsMetric);
            }
        }

        this.managers.isEmpty();
    }
}
