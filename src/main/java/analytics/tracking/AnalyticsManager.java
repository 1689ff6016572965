package analytics.tracking;

/**
 * A tracking backend. The dispatcher uses the environment it returns to filter metrics.
 */
public interface AnalyticsManager {
    AnalyticsMetric.Environment2 getEnvironment();

    void track(AnalyticsMetric metric);
}
