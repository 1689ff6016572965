package app.card

import java.util.Date

/**
 * Fee amounts come as text plus cents. The first fee's cents and date may be null, while the last
 * fee's date is text rather than a Date, so the two are not directly comparable. The instalment
 * and interest descriptions default to null when absent.
 */
data class QuaviRaChangePocketCommission(

    /**
     * Descripción del resultado del diferimiento de comisiones.
     */
    val result: String,

    /**
     * Total solicitado en comisiones a diferir.
     */
    val commission: String,

    /**
     * Total solicitado en comisiones a diferir en centavos.
     */
    val commissionCents: Long,

    /**
     * Porcentaje de comisiones a diferir sobre el total solicitado en comisiones.
     */
    val commissionPercent: String,

    /**
     * Monto asociado a la primera diferencia de la comisión del diferimiento.
     */
    val firstFeeAmount: String,

    /**
     * Monto asociado a la primera diferencia de la comisión del diferimiento en centavos.
     */
    val centsFirstFeeAmount: Long?,

    /**
     * Monto asociado a las diferentes diferencias de la comisión del diferimiento.
     */
    val otherFeeAmount: String,

    /**
     * Monto asociado a las diferentes diferencias de la comisión del diferimiento en centavos.
     */
    val centsOtherFeeAmount: Long,

    /**
     * Fecha asociada a la primera diferencia de la comisión del diferimiento.
     */
    val dateFirstFee: Date?,

    /**
     * Fecha asociada a la última diferencia de la comisión del diferimiento.
     */
    val dateOtherFee: String,

    /**
     * Descripcion del resultado del pago a plazo.
     */
    val instalments: String? = null,


    /**
     * Descripción de la tasa de interes anual vigente del pago a plazo.
     */
    val anualInterest: String? = null,

    /**
     * Descripcion de la tasa de interes por mora del pago a plazo.
     */
    val delayInterest: String? = null
)
