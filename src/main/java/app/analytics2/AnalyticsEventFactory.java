package app.analytics2;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

/**
 * The four events differ only in the page name, given as both the second and seventh arguments.
 */
public final class AnalyticsEventFactory {
    @NotNull
    public static final AnalyticsEventFactory INSTANCE = new AnalyticsEventFactory();

    @NotNull
    public final AnalyticsMetric configurationEvent(@NotNull String productType) {
        j_2.e(productType, "productType");
        // productType goes in the ninth slot; every other argument is shared with the other three
        // events.
        return new AnalyticsPage("envio_dinero", "configuracion_operacion", null, null, null, null, "configuracion_operacion", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric commissionEvent(@NotNull String productType) {
        j_2.e(productType, "productType");
        return new AnalyticsPage("envio_dinero", "comision", null, null, null, null, "comision", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric errorEvent(@NotNull String productType) {
        j_2.e(productType, "productType");
        return new AnalyticsPage("envio_dinero", "error_operacion", null, null, null, null, "error_operacion", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric completedEvent(@NotNull String productType) {
        j_2.e(productType, "productType");
        return new AnalyticsPage("envio_dinero", "operacion_completada", null, null, null, null, "operacion_completada", null, productType, null, "envio_dinero", "traspaso", null, null, null, 29372, null).buildMetric();
    }
}
