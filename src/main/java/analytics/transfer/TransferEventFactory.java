/*
 * Builds analytics metrics for the steps of a money-transfer flow, one method per step, called
 * through the shared INSTANCE. Each method checks its arguments for null, fills an AnalyticsPage
 * and returns that page's buildMetric() result. The first and eleventh arguments are always
 * "envio_dinero", the second and seventh name the step, and the ninth carries the caller's
 * productType. Every other argument is the same null or number in all five calls, so a new step
 * can copy an existing call and change only the step strings.
 */
package analytics.transfer;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import kotlin.jvm.internal.Intrinsics;

public final class TransferEventFactory {
    /**
     * The class keeps no state, so calls through this one instance are independent of each other.
     */
    public static final TransferEventFactory INSTANCE = new TransferEventFactory();

    public final AnalyticsMetric commissionEvent(String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        return (new AnalyticsPage("envio_dinero", "comision", null, null, null, null, "comision", null, productType, null, "envio_dinero", "transferencia", null, null, null, 29372, null)).buildMetric();
    }

    public final AnalyticsMetric configurationEvent(String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        return (new AnalyticsPage("envio_dinero", "configuracion_operacion", null, null, null, null, "configuracion_operacion", null, productType, null, "envio_dinero", "transferencia", null, null, null, 29372, null)).buildMetric();
    }

    public final AnalyticsMetric immediateSendEvent(String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        return (new AnalyticsPage("envio_dinero", "envio_inmediato", null, null, null, null, "envio_inmediato", null, productType, null, "envio_dinero", "transferencia", null, null, null, 29372, null)).buildMetric();
    }

    /**
     * The two outcome events, error and completion, take the transfer type from the caller instead
     * of the fixed "transferencia" used by the three step events.
     */
    public final AnalyticsMetric errorEvent(String productType, String transferType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        return (new AnalyticsPage("envio_dinero", "error_operacion", null, null, null, null, "error_operacion", null, productType, null, "envio_dinero", transferType, null, null, null, 29372, null)).buildMetric();
    }

    public final AnalyticsMetric completedEvent(String productType, String transferType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        return (new AnalyticsPage("envio_dinero", "operacion_completada", null, null, null, null, "operacion_completada", null, productType, null, "envio_dinero", transferType, null, null, null, 29372, null)).buildMetric();
    }
}
