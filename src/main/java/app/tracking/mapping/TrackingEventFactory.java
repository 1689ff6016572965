/*
 * Builds an analytics metric for a mailbox screen name: three signing screens share one
 * AnalyticsPage layout, the expediente_detalle_expediente screen has another, and any other name
 * returns null, which callers must handle.
 */
package app.tracking.mapping;

import kotlin.jvm.internal.Intrinsics;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

public final class TrackingEventFactory {
    public static final TrackingEventFactory INSTANCE = new TrackingEventFactory();

    public final AnalyticsMetric createEvent(String scr, String productType) {
        Intrinsics.checkNotNullParameter(scr, "scr");
        Intrinsics.checkNotNullParameter(productType, "productType");
        switch (scr) {
            case "posicion_global":
            case "contrato_firmado":
            case "documento_obligatorio":
                // The screen name is sent both as is and prefixed, so contrato_firmado also yields
                // firmar_contrato_firmado; productType passes through.
                return (new AnalyticsPage("buzon", "firmar", scr, (String)null, (String)null, null, "firmar_" + scr, "", productType, (String)null, (String)null, (String)null, (String)null, AnalyticsPage.UserStatus.LOGGED, null, 24120, null)).buildMetric();
            case "expediente_detalle_expediente":
                // Here scr goes in unprefixed and an empty string stands where the signing branch
                // passes productType.
                return (new AnalyticsPage("buzon", "expediente", (String)null, (String)null, (String)null, null, scr, "", "", (String)null, (String)null, (String)null, (String)null, AnalyticsPage.UserStatus.LOGGED, null, 24124, null)).buildMetric();
            default:
                return null;
        }
    }
}
