/*
 * Declares the two calls the dispatcher needs from each analytics sink: its environment and track.
 */
package analytics.tracking;

public interface AnalyticsManager {
    AnalyticsMetric.Environment getEnvironment();

    void track(AnalyticsMetric metric);
}
