/*
 * Builds the analytics metrics for the setup, error and completion steps of the money-sending
 * flow. Each method fills the same page template and changes only two things: the step name, which
 * goes in both the second and seventh slots, and the transfer type in the twelfth slot. Every
 * other slot, including 29372, is fixed. Each call builds a new metric, and the class keeps no
 * state beyond its single shared instance.
 */
package app.analytics.transfer;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics tracking for the transfer flow.
 */
public final class TransferAnalytics {

    /**
     * This has the same page shape as the two methods below, but the transfer type is fixed to
     * "syteza".
     */
    public final AnalyticsMetric trackTransferSetup() {
        return new AnalyticsPage(
                "envio_dinero",
                "configuracion_operacion",
                null, null, null, null,
                "configuracion_operacion",
                null,
                "cuentas",
                null,
                "envio_dinero",
                "syteza",
                null, null, null, 29372, null
        ).buildMetric();
    }

    /**
     * A null transferType is rejected before the page is built. Any other value goes unchanged
     * into the twelfth slot, where the setup method uses a fixed value instead.
     */
    public final AnalyticsMetric trackTransferError(String transferType) {
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        return new AnalyticsPage(
                "envio_dinero",
                "error_operacion",
                null, null, null, null,
                "error_operacion",
                null,
                "cuentas",
                null,
                "envio_dinero",
                transferType,
                null, null, null, 29372, null
        ).buildMetric();
    }

    /**
     * Works like trackTransferError and differs only in the step name "operacion_completada".
     */
    public final AnalyticsMetric trackTransferCompleted(String transferType) {
        Intrinsics.checkNotNullParameter(transferType, "transferType");
        return new AnalyticsPage(
                "envio_dinero",
                "operacion_completada",
                null, null, null, null,
                "operacion_completada",
                null,
                "cuentas",
                null,
                "envio_dinero",
                transferType,
                null, null, null, 29372, null
        ).buildMetric();
    }

    /**
     * This is assigned once in the static block, so every caller shares the same stateless
     * instance.
     */
    public static final TransferAnalytics INSTANCE;

    static {
        TransferAnalytics instance = new TransferAnalytics();
        INSTANCE = instance;
    }
}
