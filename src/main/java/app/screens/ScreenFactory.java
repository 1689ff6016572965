/*
 * Maps a screen name to an analytics metric. Only "inicio" yields one, built as a login page for a
 * user who is not logged in; every other name returns null.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

public final class ScreenFactory {
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    public final AnalyticsMetric createScreen(String scr) {
        Intrinsics.checkNotNullParameter(scr, "scr");
        // The hash comparison is a quick prefilter, and equals confirms the exact match.
        if (scr.hashCode() == -1184092571 && scr.equals("inicio")) {
            // The trailing int and null are the Kotlin default-arguments mask and marker, so the
            // unlisted parameters take their default values.
            return new AnalyticsPage("login", scr, null, null, null, null, "inicio_login", null, null, null, "login", null, null, AnalyticsPage.UserStatus.NOT_LOGGED, null, 23484, null).buildMetric();
        }
        return null;
    }
}
