/*
 * Maps a provisioning screen name to an analytics metric for a user who is not logged in, using
 * the shared singleton INSTANCE. Names it does not know give null rather than a metric.
 */
package provisioning.ui;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningScreenMapper {
    public static final ProvisioningScreenMapper INSTANCE = new ProvisioningScreenMapper();

    public final AnalyticsMetric toProvisioningScreen(String scr) {
        Intrinsics.checkNotNullParameter(scr, "scr");
        // The String switch uses equals, so matching is exact and case-sensitive. Five names reuse
        // the screen name as the seventh argument, while "inicio" puts "provisionamiento_inicio"
        // there. Every other argument is the same in both calls.
        switch (scr) {
            case "identificacion":
            case "autenticacion":
            case "error_identificacion":
            case "error_autenticacion":
            case "provisionamiento_completado":
                return new AnalyticsPage("provisionamiento", scr, null, null, null, null, scr, null, null, null, "provisionamiento", null, null, AnalyticsPage.UserStatus.NOT_LOGGED, null, 23484, null).buildMetric();
            case "inicio":
                return new AnalyticsPage("provisionamiento", scr, null, null, null, null, "provisionamiento_inicio", null, null, null, "provisionamiento", null, null, AnalyticsPage.UserStatus.NOT_LOGGED, null, 23484, null).buildMetric();
            default:
                return null;
        }
    }
}
