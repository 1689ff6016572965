/*
 * Builds analytics metrics for four stages of a money-sending flow: configuration, commission,
 * error and completion. Each method wraps fixed strings and the caller's product type in an
 * AnalyticsPage and returns its buildMetric() result, keeping no state between calls.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

public final class AnalyticsEventFactory {
    @NotNull
    public static final AnalyticsEventFactory INSTANCE = new AnalyticsEventFactory();

    @NotNull
    public final AnalyticsMetric configurationEvent(@NotNull String productType) {
        // A null productType fails here, before any page is built.
        Intrinsics.checkNotNullParameter(productType, "productType");
        // The four methods share the same positional arguments, including the trailing 29372 and
        // null, and differ only in the second and seventh strings; keep that order when adding an
        // event.
        return new AnalyticsPage("envio_dinero", "configuracion_operacion", null, null, null, null, "configuracion_operacion", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric commissionEvent(@NotNull String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        return new AnalyticsPage("envio_dinero", "comision", null, null, null, null, "comision", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric errorEvent(@NotNull String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        return new AnalyticsPage("envio_dinero", "error_operacion", null, null, null, null, "error_operacion", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric completedEvent(@NotNull String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        return new AnalyticsPage("envio_dinero", "operacion_completada", null, null, null, null, "operacion_completada", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }
}
