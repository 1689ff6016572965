/*
 * Builds a text line for each metric. For the TECHNICAL environment the type name is put in front
 * of the metric name; otherwise the name is used alone. Parameters are appended as "[key = value]"
 * groups. The logger reports the ALL environment.
 */
package analytics2;

import analytics.tracking.AnalyticsManager;
import analytics.tracking.AnalyticsMetric;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class TechnicalMetricLogger implements AnalyticsManager {


    @Override
    public void track(@NotNull AnalyticsMetric analyticsMetric) {
        Intrinsics.checkNotNullParameter(analyticsMetric, "analyticsMetric");
        String metricName;
        switch (analyticsMetric.getEnvironment()) {
            case TECHNICAL:
                // No separator is added: type SCREEN with name "Login" gives "SCREENLogin".
                metricName = analyticsMetric.getType().toString() + analyticsMetric.getName();
                break;
            default:
                metricName = analyticsMetric.getName();
                break;
        }

        String paramString = this.formatParams(analyticsMetric.getParams());
        // The message is built but not sent anywhere.
        String message = metricName + (paramString.length() > 0 ? " with params: " + paramString : "");
    }

    @NotNull
    @Override
    public AnalyticsMetric.Environment getEnvironment() {
        return AnalyticsMetric.Environment.ALL;
    }

    /**
     * Null or empty params give "". {a=1, b=2} gives "[a = 1][b = 2]", in the map's own iteration
     * order.
     */
    public final String formatParams(Map<String, String> params) {
        String str = "";
        if (params != null) {
            String formatted = "";
            for (Map.Entry entry : params.entrySet()) {
                formatted += "[" + (String) entry.getKey() + " = " + (String) entry.getValue() + ']';
            }

            if (formatted != null) {
                str = formatted;
            }
        }

        return str;
    }
}
