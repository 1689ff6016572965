/*
 * Declares five rejection reasons; ordinal and values() follow this order.
 */
package app.payment4

enum class ReceiptRejectReason {
    CODIGO_BARRAS_NO_CONTEMPLADO,
    FECHA_LIMITE_EXCEDIDA,
    NO_ENTIDAD_COLABORADORA,
    RECIBO_PAGADO,
    OTROS
}
