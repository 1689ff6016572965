package app.card

import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * daysUntilEnd is recomputed from the current clock on every read and is left out of equals and
 * hashCode. The day conversion truncates toward zero before adding 1. An end 36 hours ahead gives
 * 2, 12 hours ahead gives 1, and 12 hours past also gives 1. It first reaches 0 a full day after
 * endDate.
 */
data class VirtualCard(

    /**
     * Identificador único de la tarjeta virtual.
     */
    val virtualCardId: String,

    /**
     * Número de la tarjeta virtual.
     */
    val cardNumber: String,

    /**
     * Alias asociado a la tarjeta virtual.
     */
    val cardAlias: String,

    /**
     * Código asociado a la tarjeta virtual para validar transacciones en el comercio.
     */
    val cvv2: String,

    /**
     * Estatus actual en el que se encuentra la tarjeta.
     */
    val state: CardStatus?,

    /**
     * Tipo de la moneda asociada a la tarjeta virtual.
     */
    val currencyCode: String,

    /**
     * Fecha de inicio del ciclo de vida de la tarjeta virtual.
     */
    val dateOfDischarge: Date,

    /**
     * Fecha de expiración de la tarjeta asociada.
     */
    val expirationDate: Date,

    /**
     * Fecha del limite de uso de la tarjeta virtual.
     */
    val endDate: Date,

    /**
     * Monto autorizado a la tarjeta virtual.
     */
    val authorizedAmount: String,

    val authorizedAmountEuro: String,


    /**
     * Monto autorizado a la tarjeta virtual.
     */
    val authorizedAmountCents: Long,

    val chargedAmount: String,

    val chargedAmountEuro: String,

    val chargedAmountCents: Long,

    val requestedAmount: String,

    val requestedAmountEuro: String,

    val requestedAmountCents: Long,

    /**
     * Color de la tarjeta personalizado
     */
    val colorPersonalize: String? = null,

    /**
     * indica si la tarjeta vitual es editable (true) o no (false).
     */
    val isVirtualCardEditable: Boolean = true,

    /**
     * Siempre informar el valor “S”.
     */
    val resultComplete: String? = "S"

) : Serializable {

    /**
     * Días que restan hasta la fecha de fin de uso de la tarjeta virtual.
     */
    val daysUntilEnd: Long get() = TimeUnit.DAYS.convert(endDate.time - Date().time, TimeUnit.MILLISECONDS) + 1
}
