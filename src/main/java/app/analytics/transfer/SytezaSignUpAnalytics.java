package app.analytics.transfer;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

/**
 * Analytics tracking for the Syteza sign up process.
 */
public final class SytezaSignUpAnalytics {

    /**
     * Every sign-up event uses "alta_syteza" and 31676. The seventh field need not equal the
     * second; here it is "comprobar_datos_alta".
     */
    public final AnalyticsMetric trackDataCheck() {
        return new AnalyticsPage(
                "alta_syteza",
                "comprobar_datos",
                null, null, null, null,
                "comprobar_datos_alta",
                null, null, null,
                "alta_syteza",
                null, null, null, null, 31676, null
        ).buildMetric();
    }

    /**
     * The seventh field "alta_syteza_completada" differs from the step name "alta_completada", so
     * keep both in step when renaming.
     */
    public final AnalyticsMetric trackSignUpCompleted() {
        return new AnalyticsPage(
                "alta_syteza",
                "alta_completada",
                null, null, null, null,
                "alta_syteza_completada",
                null, null, null,
                "alta_syteza",
                null, null, null, null, 31676, null
        ).buildMetric();
    }

    public final AnalyticsMetric trackStart() {
        return new AnalyticsPage(
                "alta_syteza",
                "inicio",
                null, null, null, null,
                "inicio_alta_syteza",
                null, null, null,
                "alta_syteza",
                null, null, null, null, 31676, null
        ).buildMetric();
    }

    /**
     * This is the only event whose seventh field repeats the second, "otsms".
     */
    public final AnalyticsMetric trackOtsms() {
        return new AnalyticsPage(
                "alta_syteza",
                "otsms",
                null, null, null, null,
                "otsms",
                null, null, null,
                "alta_syteza",
                null, null, null, null, 31676, null
        ).buildMetric();
    }

    /**
     * One shared instance, built when the class loads.
     */
    public final static SytezaSignUpAnalytics INSTANCE;

    static {
        SytezaSignUpAnalytics instance = new SytezaSignUpAnalytics();
        INSTANCE = instance;
    }
}
