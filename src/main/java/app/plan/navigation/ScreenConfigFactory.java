package app.plan.navigation;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

public final class ScreenConfigFactory {
    public static final ScreenConfigFactory INSTANCE = new ScreenConfigFactory();

    @Nullable
    public final AnalyticsMetric createScreenConfig(@NotNull String screenName) {
        AnalyticsPage page;
        j_2.e(screenName, "scr");
        // the last two arguments are the default-value mask and the constructor marker
        switch (screenName) {
            // The three contribution screens share the "aportacion_plan_pensiones" argument and
            // the same mask, so keep them aligned when adding another.
            case "aportacion_plan_pensiones_completado":
                page = new AnalyticsPage("inversiones", screenName, null, null, null, null, screenName, "",
                        "inversiones", null, "aportacion_plan_pensiones", null, null,
                        AnalyticsPage.LoginStatus.LOGGED, null, 23100, null);
                break;
            case "inicio_aportacion_plan_pensiones":
                page = new AnalyticsPage("inversiones", screenName, null, null, null, null, screenName, "",
                        "inversiones", null, "aportacion_plan_pensiones", null, null,
                        AnalyticsPage.LoginStatus.LOGGED, null, 23100, null);
                break;
            // This entry leaves that argument null and passes a different mask, so mask and
            // arguments must change together.
            case "detalle_plan_de_pensiones":
                page = new AnalyticsPage("inversiones", screenName, null, null, null, null, screenName, "",
                        "inversiones", null, null, null, null,
                        AnalyticsPage.LoginStatus.LOGGED, null, 24124, null);
                break;
            case "posicion_global":
                // Only this screen prefixes its page name, e.g. "posicion_global" becomes
                // "inversiones_posicion_global"; the others pass the name unchanged.
                page = new AnalyticsPage("inversiones", screenName, null, null, null, null,
                        "inversiones_" + screenName, "", "inversiones", null, null, null, null,
                        AnalyticsPage.LoginStatus.LOGGED, null, 24124, null);
                break;
            case "error_aportacion_plan_pensiones":
                page = new AnalyticsPage("inversiones", screenName, null, null, null, null, screenName, "",
                        "inversiones", null, "aportacion_plan_pensiones", null, null,
                        AnalyticsPage.LoginStatus.LOGGED, null, 23100, null);
                break;
            default:
                return null;
        }
        return page.buildMetric();
    }
}
