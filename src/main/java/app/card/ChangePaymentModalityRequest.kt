package app.card

/**
 * Changes the payment modality of a card. value is the amount or percentage the modality takes,
 * as the user typed it; valueCents the same amount in cents, when the modality is an amount.
 */
data class ChangePaymentModalityRequest(

    /**
     * Número de la tarjeta.
     */
    val cardNumber: String?,

    /**
     * Identificador de la modalidad de pago elegida.
     */
    val modality: String?,

    /**
     * Valor de la modalidad (importe o porcentaje).
     */
    val value: String?,

    /**
     * Valor de la modalidad en céntimos.
     */
    val valueCents: String?
)
