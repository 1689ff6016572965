/*
 * Turns a screen identifier string into an analytics metric by matching it against fixed sets of
 * names, building an AnalyticsPage from constant fields plus that identifier, and calling
 * buildMetric on the page. Every mapper is a static method that works on its own, with no shared
 * mutable state and no required call order. For the mappers that take a name, a name outside their
 * set yields null rather than an exception, so callers decide what an untracked screen means. Only
 * mapManagePayment takes a second input, which it turns into a text key through toPaymentKey.
 */
package app.card.screens;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;
import payment.model.InstalmentType;

/**
 * Maps card screen names to analytics metrics. The int before the last constructor
 * argument is the default-argument mask of the Kotlin constructor.
 */
public final class CardScreenMapper {
    /**
     * Every method is static, so this shared instance carries no state and is not needed to call
     * any of them.
     */
    public static final CardScreenMapper INSTANCE = new CardScreenMapper();

    /**
     * The three accepted names share one page built from the incoming name, which fills both the
     * third and seventh constructor arguments. A null name throws NullPointerException from the
     * string switch, as in every name-taking mapper here, and any unlisted name returns null.
     */
    public static AnalyticsMetric mapDeferredPayment(String scr) {
        switch (scr) {
            case "amortizacion_aplazamiento_completada":
            case "error_amortizacion_aplazamiento":
            case "configuracion_amortizacion": {
                AnalyticsPage.UserStatus status = AnalyticsPage.UserStatus.LOGGED;
                String name;
                // The inner switch picks the eleventh argument: the error and configuration
                // screens get "amortizacion_aplazamiento", while the only other name that can
                // reach here, "amortizacion_aplazamiento_completada", falls to the default and
                // gets "aplazamiento_compras". A new outer case added without a matching inner
                // case would also land on that default.
                switch (scr) {
                    case "error_amortizacion_aplazamiento":
                    case "configuracion_amortizacion":
                        name = "amortizacion_aplazamiento";
                        break;
                    default:
                        name = "aplazamiento_compras";
                        break;
                }
                return new AnalyticsPage("tarjetas", "compras_aplazadas", scr, null, null, null, scr, "", "tarjetas",
                        null, name, null, null, status, null, 23096, null).buildMetric();
            }
            default:
                return null;
        }
    }

    /**
     * Each of the two names maps to a fixed third argument, "inicio_activacion" or
     * "activacion_completada", while the incoming name stays as the seventh and both share
     * "activacion" as the eleventh.
     */
    public static AnalyticsMetric mapActivation(String scr) {
        switch (scr) {
            case "tarjeta_inicio_activacion":
                return new AnalyticsPage("tarjetas", "personalizacion", "inicio_activacion", null, null, null, scr, "",
                        "tarjetas", null, "activacion", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            case "tarjeta_activacion_completada":
                return new AnalyticsPage("tarjetas", "personalizacion", "activacion_completada", null, null, null, scr,
                        "", "tarjetas", null, "activacion", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            default:
                return null;
        }
    }

    public static AnalyticsMetric mapRepayment(String scr) {
        switch (scr) {
            case "amortizacion_completada":
            case "error_amortizacion":
                // The completed and error screens reuse the incoming name as their third argument,
                // whereas "amortizacion_pago" below is shortened to "amortizacion"; all three
                // share "gestionar_pago" as the eleventh argument.
                return new AnalyticsPage("tarjetas", "gestionar_pago", scr, null, null, null, scr, "", "tarjetas", null,
                        "gestionar_pago", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
            case "amortizacion_pago":
                return new AnalyticsPage("tarjetas", "gestionar_pago", "amortizacion", null, null, null, scr, "",
                        "tarjetas", null, "gestionar_pago", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * Ignores any screen name and always builds the "detalle_movimientos" page; unlike the other
     * mappers it passes null instead of an empty string as the eighth argument, no user status,
     * and 32444 in the mask position.
     */
    public static AnalyticsMetric mapTransactionDetails() {
        return new AnalyticsPage("tarjetas", "detalle_movimientos", null, null, null, null, "detalle_movimientos", null,
                "tarjetas", null, null, null, null, null, null, 32444, null).buildMetric();
    }

    /**
     * Both spending-limit screens share "seleccion_limite_gasto" as the eleventh argument; each
     * third argument is the name without its "tarjeta_" prefix, written as a literal rather than
     * derived from the name.
     */
    public static AnalyticsMetric mapSpendingLimit(String scr) {
        switch (scr) {
            case "tarjeta_seleccion_limite_gasto":
                return new AnalyticsPage("tarjetas", "personalizacion", "seleccion_limite_gasto", null, null, null, scr,
                        "", "tarjetas", null, "seleccion_limite_gasto", null, null, AnalyticsPage.UserStatus.LOGGED,
                        null, 23096, null).buildMetric();
            case "tarjeta_seleccion_limite_gasto_completado":
                return new AnalyticsPage("tarjetas", "personalizacion", "seleccion_limite_gasto_completado", null, null,
                        null, scr, "", "tarjetas", null, "seleccion_limite_gasto", null, null,
                        AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * All three screens, including the address update, report "solicitud_bloqueo" as the eleventh
     * argument, so they share one value there even though their third arguments differ.
     */
    public static AnalyticsMetric mapBlockRequest(String scr) {
        switch (scr) {
            case "tarjeta_seleccion_motivo_bloqueo":
                return new AnalyticsPage("tarjetas", "personalizacion", "solicitud_bloqueo", null, null, null, scr, "",
                        "tarjetas", null, "solicitud_bloqueo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            case "tarjeta_actualizacion_direccion":
                return new AnalyticsPage("tarjetas", "personalizacion", "actualizacion_direccion", null, null, null, scr,
                        "", "tarjetas", null, "solicitud_bloqueo", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_bloqueo_completado":
                return new AnalyticsPage("tarjetas", "personalizacion", "bloqueo_completado", null, null, null, scr, "",
                        "tarjetas", null, "solicitud_bloqueo", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * Five names map here; each third argument is the name minus "tarjeta_" and all share
     * "cambio_modalidad_pago" as the eleventh, so "tarjeta_modalidad_pago" becomes
     * "modalidad_pago" yet still carries the same eleventh value as the change screens.
     */
    public static AnalyticsMetric mapPaymentModeChange(String scr) {
        switch (scr) {
            case "tarjeta_cambio_modalidad_pago":
                return new AnalyticsPage("tarjetas", "personalizacion", "cambio_modalidad_pago", null, null, null, scr,
                        "", "tarjetas", null, "cambio_modalidad_pago", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_cambio_modalidad_pago_completada":
                return new AnalyticsPage("tarjetas", "personalizacion", "cambio_modalidad_pago_completada", null, null,
                        null, scr, "", "tarjetas", null, "cambio_modalidad_pago", null, null,
                        AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
            case "tarjeta_modalidad_pago":
                return new AnalyticsPage("tarjetas", "personalizacion", "modalidad_pago", null, null, null, scr, "",
                        "tarjetas", null, "cambio_modalidad_pago", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_cambio_modalidad_pago_porcentaje":
                return new AnalyticsPage("tarjetas", "personalizacion", "cambio_modalidad_pago_porcentaje", null, null,
                        null, scr, "", "tarjetas", null, "cambio_modalidad_pago", null, null,
                        AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
            case "tarjeta_cambio_modalidad_pago_importe":
                return new AnalyticsPage("tarjetas", "personalizacion", "cambio_modalidad_pago_importe", null, null,
                        null, scr, "", "tarjetas", null, "cambio_modalidad_pago", null, null,
                        AnalyticsPage.UserStatus.LOGGED, null, 23096, null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * Takes no name: the seventh argument is fixed to "tarjeta_personalizacion", the third and
     * eleventh are null, and the mask-position int is 24124 rather than the 23096 used by most
     * screens here.
     */
    public static AnalyticsMetric mapPersonalization() {
        return new AnalyticsPage("tarjetas", "personalizacion", null, null, null, null, "tarjeta_personalizacion", "",
                "tarjetas", null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24124, null).buildMetric();
    }

    /**
     * Same shape as mapActivation, with "solicitud_pin" as the eleventh argument for both the
     * start and completed screens.
     */
    public static AnalyticsMetric mapPinRequest(String scr) {
        switch (scr) {
            case "tarjeta_solicitud_pin":
                return new AnalyticsPage("tarjetas", "personalizacion", "solicitud_pin", null, null, null, scr, "",
                        "tarjetas", null, "solicitud_pin", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            case "tarjeta_solicitud_pin_completada":
                return new AnalyticsPage("tarjetas", "personalizacion", "solicitud_pin_completada", null, null, null,
                        scr, "", "tarjetas", null, "solicitud_pin", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * The only mapper whose output depends on a second input: every matched screen puts
     * toPaymentKey(instalmentType) in the fifteenth argument and uses 6712 in the mask position,
     * so a null instalment type still yields a metric carrying "aplazar_3_meses". An unmatched
     * name returns null before instalmentType is read at all.
     */
    public static AnalyticsMetric mapManagePayment(String scr, InstalmentType instalmentType) {
        switch (scr) {
            case "gestionar_pago_resumen":
                return new AnalyticsPage("tarjetas", "gestionar_pago", "resumen_cambio_modalidad", null, null, null,
                        scr, "", "tarjetas", null, "gestionar_pago", null, null, AnalyticsPage.UserStatus.LOGGED,
                        toPaymentKey(instalmentType), 6712, null).buildMetric();
            case "gestionar_pago_completado":
                return new AnalyticsPage("tarjetas", "gestionar_pago", "cambio_modalidad_completado", null, null, null,
                        scr, "", "tarjetas", null, "gestionar_pago", null, null, AnalyticsPage.UserStatus.LOGGED,
                        toPaymentKey(instalmentType), 6712, null).buildMetric();
            case "gestionar_pago_seleccion_modalidad":
                return new AnalyticsPage("tarjetas", "gestionar_pago", "seleccion_modalidad", null, null, null, scr, "",
                        "tarjetas", null, "gestionar_pago", null, null, AnalyticsPage.UserStatus.LOGGED,
                        toPaymentKey(instalmentType), 6712, null).buildMetric();
            case "gestionar_pago_detalles":
                return new AnalyticsPage("tarjetas", "gestionar_pago", "ver_detalles_cambio_modalidad", null, null,
                        null, scr, "", "tarjetas", null, "gestionar_pago", null, null, AnalyticsPage.UserStatus.LOGGED,
                        toPaymentKey(instalmentType), 6712, null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * The first five cases share "alta_tarjeta_virtual" as the eleventh argument and 23096 in the
     * mask position; "tarjeta_virtual_completada" keeps its full name as the third argument, while
     * the other four drop the "tarjeta_virtual_" prefix, e.g. "tarjeta_virtual_importe" becomes
     * "importe".
     */
    public static AnalyticsMetric mapVirtualCard(String scr) {
        switch (scr) {
            case "tarjeta_virtual_inicio_nueva_tarjeta":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", "inicio_nueva_tarjeta", null, null, null, scr,
                        "", "tarjetas", null, "alta_tarjeta_virtual", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_virtual_importe":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", "importe", null, null, null, scr, "",
                        "tarjetas", null, "alta_tarjeta_virtual", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_virtual_caducidad":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", "caducidad", null, null, null, scr, "",
                        "tarjetas", null, "alta_tarjeta_virtual", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_virtual_alias_nombre":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", "alias_nombre", null, null, null, scr, "",
                        "tarjetas", null, "alta_tarjeta_virtual", null, null, AnalyticsPage.UserStatus.LOGGED, null,
                        23096, null).buildMetric();
            case "tarjeta_virtual_completada":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", scr, null, null, null, scr, "", "tarjetas",
                        null, "alta_tarjeta_virtual", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            // These three screens, and "tarjeta_virtual_ver_tarjeta" below, leave the eleventh
            // argument null and use 24120 in the mask position, so they carry no eleventh-argument
            // value unlike the five cases above.
            case "eliminar_tarjeta_virtual":
            case "listado_tarjetas_virtuales":
            case "editar_importe_tarjeta_virtual":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", scr, null, null, null, scr, "", "tarjetas",
                        null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24120, null).buildMetric();
            case "tarjeta_virtual_ver_tarjeta":
                return new AnalyticsPage("tarjetas", "tarjeta_virtual", "ver_tarjeta", null, null, null, scr, "",
                        "tarjetas", null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24120,
                        null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * All four names pass through unchanged as both third and seventh arguments and share
     * "configuracion_aplazamiento" as the eleventh.
     */
    public static AnalyticsMetric mapDeferredConfig(String scr) {
        switch (scr) {
            case "resumen_aplazamiento":
            case "listado_compras_a_aplazar":
            case "confirmacion_aplazamiento":
            case "ayuda_compras_aplazadas":
                return new AnalyticsPage("tarjetas", "compras_aplazadas", scr, null, null, null, scr, "", "tarjetas",
                        null, "configuracion_aplazamiento", null, null, AnalyticsPage.UserStatus.LOGGED, null, 23096,
                        null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * Like the virtual card listing screens, these two names pass through as third and seventh
     * arguments, leave the eleventh null and use 24120 in the mask position.
     */
    public static AnalyticsMetric mapDeferredDetail(String scr) {
        switch (scr) {
            case "detalle_aplazamiento":
            case "posicion_compras_aplazadas":
                return new AnalyticsPage("tarjetas", "compras_aplazadas", scr, null, null, null, scr, "", "tarjetas",
                        null, null, null, null, AnalyticsPage.UserStatus.LOGGED, null, 24120, null).buildMetric();
            default:
                return null;
        }
    }

    /**
     * Maps three instalment types to fixed keys, and null or any constant not listed falls through
     * to the final return; for example EndMonth gives "fin_de_mes", FixedFee gives "cuota_fija",
     * and null gives "aplazar_3_meses".
     */
    public static String toPaymentKey(InstalmentType instalmentType) {
        // Without this check a null instalmentType would throw NullPointerException in the enum
        // switch; with it, null reaches the fallback key instead.
        if (instalmentType != null) {
            switch (instalmentType) {
                case EndMonth:
                    return "fin_de_mes";
                case FixedFee:
                    return "cuota_fija";
                case PaymentInInstalments:
                    return "a_plazos";
                default:
                    break;
            }
        }
        return "aplazar_3_meses";
    }
}
