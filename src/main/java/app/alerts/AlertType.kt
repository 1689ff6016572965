/*
 * Kinds of alert, each mapped through value to a fixed string code.
 */
package app.alerts

enum class AlertType(val value: String) {
    INCOME("BM_AL_INGRESOS_CUENTA"),
    DISCOVERED("BM_AL_DESCUBIERTOS_CUENTA"),
    RETURN_RECEIPT("BM_AL_RECIBOS_DEVUELTOS"),
    OP_CARD("BM_AL_OPERACIONES_TARJETA"),
    OP_VALUES("BM_AL_OPERACIONES_VALORES"),
    MARKETING("BM_AL_PUBLICIDAD");
}
