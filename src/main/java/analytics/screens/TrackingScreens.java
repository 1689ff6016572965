/*
 * Builds analytics metrics for the personal-data, profile and product screens. Each method fills
 * an AnalyticsPage with fixed screen identifiers and returns its buildMetric() result. Nothing is
 * cached, so every call constructs a fresh page and metric.
 */
package analytics.screens;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// The int before the trailing null is the default-argument mask of AnalyticsPage.
public final class TrackingScreens {

    /**
     * Shared instance; the class keeps no state.
     */
    public static final TrackingScreens INSTANCE = new TrackingScreens();

    @NotNull
    public final AnalyticsMetric personalDataConfig() {
        // 32766 sets bits 1 to 14 and clears bit 0, so only the first argument, the page name, is
        // taken as given.
        return new AnalyticsPage("datos_personales", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766, null).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric emailValidationConfig() {
        // 31548 is 32767 with bits 0, 1, 6, 7 and 10 cleared, one for each of the five non-null
        // arguments: first, second, seventh, eighth and eleventh.
        return new AnalyticsPage(
                "datos_personales",
                "pendiente_validar_correo",
                null, null, null, null,
                "pendiente_validar_correo_" + "datos_personales",
                "validacion_correo",
                null, null,
                "validacion_correo",
                null, null, null, null, 31548, null
        ).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric emailEntryConfig() {
        // 32700 clears bits 0, 1 and 6, for the first, second and seventh arguments; the seventh
        // joins the page and section names with an underscore.
        return new AnalyticsPage(
                "datos_personales",
                "introduce_correo",
                null, null, null, null,
                "introduce_correo_" + "datos_personales",
                null, null, null, null, null, null, null, null, 32700, null
        ).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric photoEditConfig() {
        return new AnalyticsPage(
                "datos_personales",
                "edicion_foto",
                null, null, null, null,
                "edicion_foto_" + "datos_personales",
                null, null, null, null, null, null, null, null, 32700, null
        ).buildMetric();
    }

    @NotNull
    public final AnalyticsMetric myProfileConfig() {
        return new AnalyticsPage("mi_perfil", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766, null).buildMetric();
    }

    @Nullable
    public final AnalyticsMetric productConfig(int index) {
        // Index 0 gives accounts, 1 cards and 2 loans; any other value, negative included, gives
        // null.
        if (index == 0) {
            return new AnalyticsPage(
                    "cuentas",
                    "posicion_global",
                    null, null, null, null,
                    "posicion_global",
                    null, "cuentas", null, null, null, null, null, null, 32444, null
            ).buildMetric();
        } else if (index == 1) {
            return new AnalyticsPage(
                    "tarjetas",
                    "posicion_global",
                    null, null, null, null,
                    "posicion_global",
                    null, "tarjetas", null, null, null, null, null, null, 32444, null
            ).buildMetric();
        } else if (index != 2) {
            return null;
        } else {
            // 24124 clears bits 0, 1, 6, 7, 8 and 13, so the empty string and UserStatus.LOGGED
            // are passed as given. The index 0 and 1 pages use 32444, which clears only bits 0, 1,
            // 6 and 8.
            return new AnalyticsPage(
                    "prestamos",
                    "listado_prestamos",
                    null, null, null, null,
                    "listado_prestamos",
                    "", "prestamos", null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24124, null
            ).buildMetric();
        }
    }
}
