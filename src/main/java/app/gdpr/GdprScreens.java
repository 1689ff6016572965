/*
 * Builds the analytics page metrics for the five screens of the gdpr flow. Each static method
 * constructs a fresh AnalyticsPage and returns buildMetric() on it. The page gets the flow name
 * "gdpr", the screen's own name, a combined name formed as screen name, underscore and flow name,
 * and the same number 32700 in the sixteenth of seventeen positions. Every other position is null.
 * Nothing is cached, so each call yields a new metric, and the methods share no state and can be
 * called in any order.
 */
package app.gdpr;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

/**
 * Métricas de pantalla del flujo "gdpr".
 * 
 * El nombre de pantalla sigue la convención:
 * `"nombre_pantalla"_` + `"nombre_flujo"` -> en minusculas.
 */
public final class GdprScreens {

    /**
     * Shared instance of the class; the metric builders are static, so calling them needs neither
     * this instance nor a new one.
     */
    public static final GdprScreens INSTANCE = new GdprScreens();

    /**
     * Arguments are positional: flow, screen name, four nulls, combined name, eight nulls, 32700
     * and a final null. Shifting any argument changes which page field receives it. Here the
     * combined name evaluates to "pantalla_consulta_con_campana_gdpr".
     */
    public static AnalyticsMetric consultaConCampanaScreen() {
        return new AnalyticsPage(
                "gdpr",
                "pantalla_consulta_con_campana",
                null,
                null,
                null,
                null,
                "pantalla_consulta_con_campana" + "_" + "gdpr",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32700,
                null
        ).buildMetric();
    }

    /**
     * Same argument layout as the campaign variant except for the screen name, so the combined
     * name becomes "pantalla_consulta_sin_campana_gdpr".
     */
    public static AnalyticsMetric consultaSinCampanaScreen() {
        return new AnalyticsPage(
                "gdpr",
                "pantalla_consulta_sin_campana",
                null,
                null,
                null,
                null,
                "pantalla_consulta_sin_campana" + "_" + "gdpr",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32700,
                null
        ).buildMetric();
    }

    /**
     * The combined name here resolves to "edicion_consentimientos_gdpr".
     */
    public static AnalyticsMetric edicionConsentimientosScreen() {
        return new AnalyticsPage(
                "gdpr",
                "edicion_consentimientos",
                null,
                null,
                null,
                null,
                "edicion_consentimientos" + "_" + "gdpr",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32700,
                null
        ).buildMetric();
    }

    /**
     * The combined name here resolves to "actualizacion_completada_gdpr".
     */
    public static AnalyticsMetric actualizacionCompletadaScreen() {
        return new AnalyticsPage(
                "gdpr",
                "actualizacion_completada",
                null,
                null,
                null,
                null,
                "actualizacion_completada" + "_" + "gdpr",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32700,
                null
        ).buildMetric();
    }

    /**
     * The combined name here resolves to "aviso_consentimientos_gdpr".
     */
    public static AnalyticsMetric avisoConsentimientosScreen() {
        return new AnalyticsPage(
                "gdpr",
                "aviso_consentimientos",
                null,
                null,
                null,
                null,
                "aviso_consentimientos" + "_" + "gdpr",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32700,
                null
        ).buildMetric();
    }
}
