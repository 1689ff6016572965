/*
 * Maps a screen id from the receipt payment flows to an analytics metric. Each route method
 * switches on the id, builds an AnalyticsPage with section "pago_recibos", LOGGED status, the
 * number 23100 and a segment taken from the optional ItemType, and then returns buildMetric(). An
 * id that is not accepted returns null. The three methods differ in the flow label they pass and
 * in the set of ids they accept.
 */
package app.receipt3;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import app.accountselector.ItemType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReceiptScreenRouter {

    /**
     * Single shared instance. The class keeps no state, so calls through INSTANCE need no
     * particular order.
     */
    public static final ReceiptScreenRouter INSTANCE = new ReceiptScreenRouter();

    @Nullable
    public final AnalyticsMetric getAutoliquidacionRoute(@NotNull String screenId, @Nullable ItemType itemType) {
        // A null screenId throws here, before the switch, which would otherwise throw a
        // NullPointerException of its own.
        Intrinsics.checkNotNullParameter(screenId, "scr");
        switch (screenId) {
            case "justificante":
            case "emisor":
            case "expediente":
            case "fecha_devengo":
            case "importe":
            case "nif_cif":
            case "datos_especificos":
                // For these ids the raw id goes in the second argument and a
                // "pago_recibo_"-prefixed copy goes in the seventh. For example, "importe" gives
                // "importe" and "pago_recibo_importe".
                return new AnalyticsPage("pago_recibos", screenId, null, null, null, null,"pago_recibo_" + screenId, "", getProductSegment(itemType), null,"pago_recibo_autoliquidacion", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100 , null).buildMetric();

            case "pago_recibo_completado":
                return new AnalyticsPage("pago_recibos", screenId, null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo_autoliquidacion", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100 , null).buildMetric();

            // The fee screen is shortened to "comision_pago_tarjeta" in the second argument, while
            // the full id stays in the seventh.
            case "comision_pago_recibo_tarjeta":
                return new AnalyticsPage("pago_recibos", "comision_pago_tarjeta", null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo_autoliquidacion", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100 , null).buildMetric();

            default:
                return null;
        }
    }

    /**
     * Same shape as getAutoliquidacionRoute but with the flow label "pago_recibo" and a different
     * set of accepted ids. "emisor" and "importe" are accepted by both methods and differ only in
     * that label.
     */
    @Nullable
    public final AnalyticsMetric getReceiptRoute(@NotNull String screenId, @Nullable ItemType itemType) {
        Intrinsics.checkNotNullParameter(screenId, "scr");
        switch (screenId) {
            case "identificacion":
            case "emisor":
            case "referencia":
            case "importe":
                return new AnalyticsPage("pago_recibos", screenId, null, null, null, null, "pago_recibo_" + screenId, "", getProductSegment(itemType), null,"pago_recibo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            case "pago_recibo_completado":
                return new AnalyticsPage("pago_recibos", screenId, null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            case "comision_pago_recibo_tarjeta":
                return new AnalyticsPage("pago_recibos", "comision_pago_tarjeta", null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            default:
                return null;
        }
    }

    /**
     * In the code-entry flow the two entry screens use the label "pago_recibo" and every other
     * accepted id uses "pago_recibo_codigo". Unlike getReceiptRoute, every accepted id here is
     * passed without a prefix.
     */
    @Nullable
    public final AnalyticsMetric getPaymentRoute(@NotNull String screenId, @Nullable ItemType itemType) {
        Intrinsics.checkNotNullParameter(screenId, "scr");
        switch (screenId) {
            case "seleccion_registro_recibo":
            case "inicio_pago_recibos":
                return new AnalyticsPage("pago_recibos", screenId, null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            case "introducir_codigo":
            case "pagar_recibo":
            case "captura_codigo_correcta_faltan_datos":
            case "pago_recibo_completado":
                return new AnalyticsPage("pago_recibos", screenId, null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo_codigo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            // The unavailable screen is shortened to "pago_no_disponible" in the second argument.
            case "pago_recibo_no_disponible":
                return new AnalyticsPage("pago_recibos", "pago_no_disponible", null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo_codigo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            case "comision_pago_recibo_tarjeta":
                return new AnalyticsPage("pago_recibos", "comision_pago_tarjeta", null, null, null, null, screenId, "", getProductSegment(itemType), null,"pago_recibo_codigo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23100, null).buildMetric();

            default:
                return null;
        }
    }

    /**
     * Returns "cuentas" for ACCOUNT and "tarjetas" for CARD. Any other ItemType, or null, gives an
     * empty string, so every route gets a non-null segment.
     */
    public final String getProductSegment(ItemType itemType) {
        if (itemType != null) {
            switch (itemType) {
                case ACCOUNT:
                    return "cuentas";
                case CARD:
                    return "tarjetas";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }
}
