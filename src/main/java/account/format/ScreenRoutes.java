/*
 * Builds AnalyticsMetric objects for account screens. Each method fills an AnalyticsPage with
 * fixed section and screen values and calls buildMetric. The methods are stateless and are reached
 * through INSTANCE. accountScreen and domiciliationScreen take the screen name from the caller,
 * and the other methods use constants. accountScreen returns null for any name it does not
 * recognize, so its callers must handle a missing metric.
 */
package account.format;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenRoutes {
    /**
     * This is the single shared instance. The class holds no other state, so every call builds a
     * fresh AnalyticsPage.
     */
    public static final ScreenRoutes INSTANCE = new ScreenRoutes();

    public final AnalyticsMetric accountSettingsScreen() {
        return new AnalyticsPage("personalizar", "configuracion_cuentas", null, null, null, null, "personalizacion_configuracion_cuentas", "", null, null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24380, null).buildMetric();
    }

    public final AnalyticsMetric accountScreen(String scr) {
        Intrinsics.checkNotNullParameter(scr, "scr");
        // Exactly three names are recognized: cuenta_personalizar_configuracion,
        // cuenta_personalizar_configuracion_alias and
        // cuenta_personalizar_configuracion_informacion. The hash comparison only picks the
        // branch, and equals then confirms the exact string, so another name with the same hash
        // still gets null. The alias and informacion pages add a third value, alias or
        // informacion_cuenta, which the base page leaves null.
        int hashCode = scr.hashCode();
        if (hashCode != -1298951553) {
            if (hashCode == 1229112033) {
                if (scr.equals("cuenta_personalizar_configuracion")) {
                    return new AnalyticsPage("cuentas", "personalizacion", null, null, null, null, scr, "", "cuentas", null, "particulares", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();
                }
                return null;
            } else if (hashCode != 1856589682 || !scr.equals("cuenta_personalizar_configuracion_alias")) {
                return null;
            } else {
                return new AnalyticsPage("cuentas", "personalizacion", "alias", null, null, null, scr, "", "cuentas", null, "particulares", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
            }
        } else if (scr.equals("cuenta_personalizar_configuracion_informacion")) {
            return new AnalyticsPage("cuentas", "personalizacion", "informacion_cuenta", null, null, null, scr, "", "cuentas", null, "particulares", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
        } else {
            return null;
        }
    }

    /**
     * Unlike the other pages, this one passes null instead of an empty string after the screen
     * name, and it passes no UserStatus.
     */
    public final AnalyticsMetric movementDetailScreen() {
        return new AnalyticsPage("cuentas", "detalle_movimientos", null, null, null, null, "detalle_movimientos", null, "cuentas", null, null, null, null, null, null, 32444, null).buildMetric();
    }

    /**
     * Any non-null name is accepted and is used as both the second value and the screen value, so
     * this method never returns null.
     */
    public final AnalyticsMetric domiciliationScreen(String scr) {
        Intrinsics.checkNotNullParameter(scr, "scr");
        return new AnalyticsPage("domiciliaciones", scr, null, null, null, null, scr, "", "cuentas", null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24124, null).buildMetric();
    }
}
