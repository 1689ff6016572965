/*
 * Declares the analytics calls made on an Adobe tracker: setup, configuration from an AdobeTarget,
 * reset, event tracking, building a metric from a name and data map, and a listener for target
 * updates.
 */
package app.session;

import java.util.Map;

import analytics.tracking.AnalyticsMetric;
import app.banking.model.AdobeTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdobeTracker {
    void initialize();

    void updateConfig(AdobeTarget target);

    void reset();

    void trackEvent(String name, Map<String, String> data);

    AnalyticsMetric getAdobeDataLayer(String name, Map<String, String> data, String value1, String value2);

    void setDataLayerListener(Function1<? super AdobeTarget, Unit> listener);

    final class Defaults {
        /**
         * Applies Kotlin default arguments. Mask bit 4, the third argument, sets value1 to null,
         * while the other arguments pass through unchanged. A non-null superMarker throws.
         */
        public static AnalyticsMetric getAdobeDataLayer$default(AdobeTracker tracker, String name, Map data, String value1, String value2, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdobeDataLayer");
            } else {
                if ((mask & 4) != 0) {
                    value1 = null;
                }

                return tracker.getAdobeDataLayer(name, data, value1, value2);
            }
        }
    }
}
