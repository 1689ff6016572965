/*
 * Builds analytics metrics for three screens of one flow: configuration, error and completion.
 * Each builder checks productType, constructs an AnalyticsPage from fixed strings plus that
 * product type, and returns the page's buildMetric result. The three pages differ only in the
 * second and seventh constructor arguments, which repeat the screen string. The shared instance
 * holds no state, so the builders may be called in any order.
 */
package app.analytics3;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("SpellCheckingInspection")
public final class SendMoneyAnalytics {
    /**
     * Shared instance; with no fields, there is nothing to reset between events.
     */
    public static final SendMoneyAnalytics instance = new SendMoneyAnalytics();

    public final AnalyticsMetric buildConfigurationEvent(final String productType) {
        // Fails fast on a null product type before any page is built. The value goes into the
        // ninth constructor argument of every page.
        Intrinsics.checkNotNullParameter(productType, "productType");
        final AnalyticsPage page = new AnalyticsPage(
                "envio_dinero",
                "configuracion_operacion",
                null,
                null,
                null,
                null,
                "configuracion_operacion",
                null,
                productType,
                null,
                "envio_dinero",
                "braroto_cash",
                null,
                null,
                null, 29372, null);

        return page.buildMetric();
    }

    public final AnalyticsMetric buildErrorEvent(final String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        final AnalyticsPage page = new AnalyticsPage(
                "envio_dinero",
                "error_operacion",
                null,
                null,
                null,
                null,
                "error_operacion",
                null,
                productType,
                null,
                "envio_dinero",
                "braroto_cash",
                null,
                null,
                null, 29372, null);
        return page.buildMetric();
    }

    public final AnalyticsMetric buildCompletedEvent(final String productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        final AnalyticsPage page = new AnalyticsPage(
                "envio_dinero",
                "operacion_completada",
                null,
                null,
                null,
                null,
                "operacion_completada",
                null,
                productType,
                null,
                "envio_dinero",
                "braroto_cash",
                null,
                null,
                null, 29372, null);
        return page.buildMetric();
    }
}
