package app.plan.navigation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

public final class ScreenConfigFactory {
    public static final ScreenConfigFactory INSTANCE = new ScreenConfigFactory();

    @Nullable
    public static AnalyticsMetric createScreenConfig(@NotNull String screenName) {
        AnalyticsPage page;
        Intrinsics.checkNotNullParameter(screenName, "scr");
        // Every page argument is given: the empty ones as "", and the channel, section and area
        // as null so that they come from the app configuration.
        switch (screenName) {
            // The three contribution screens share the "aportacion_plan_pensiones" process type,
            // so keep them aligned when adding another.
            case "aportacion_plan_pensiones_completado":
                page = new AnalyticsPage("inversiones", screenName, "", "", "", "", screenName, "", "inversiones", "", "aportacion_plan_pensiones", "", "", AnalyticsPage.UserStatus.LOGGED, "", null, null, null);
                break;
            case "inicio_aportacion_plan_pensiones":
                page = new AnalyticsPage("inversiones", screenName, "", "", "", "", screenName, "", "inversiones", "", "aportacion_plan_pensiones", "", "", AnalyticsPage.UserStatus.LOGGED, "", null, null, null);
                break;
            // This entry has no process type.
            case "detalle_plan_de_pensiones":
                page = new AnalyticsPage("inversiones", screenName, "", "", "", "", screenName, "", "inversiones", "", "", "", "", AnalyticsPage.UserStatus.LOGGED, "", null, null, null);
                break;
            case "posicion_global":
                // Only this screen prefixes its page name, e.g. "posicion_global" becomes
                // "inversiones_posicion_global"; the others pass the name unchanged.
                page = new AnalyticsPage("inversiones", screenName, "", "", "", "", "inversiones_" + screenName, "", "inversiones", "", "", "", "", AnalyticsPage.UserStatus.LOGGED, "", null, null, null);
                break;
            case "error_aportacion_plan_pensiones":
                page = new AnalyticsPage("inversiones", screenName, "", "", "", "", screenName, "", "inversiones", "", "aportacion_plan_pensiones", "", "", AnalyticsPage.UserStatus.LOGGED, "", null, null, null);
                break;
            default:
                return null;
        }
        return page.buildMetric();
    }
}
