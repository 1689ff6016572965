package app.card

/**
 * Asks for the PIN of a card, or activates it: the card number and the security code (CVV2) that
 * proves the card is in the customer's hands.
 */
data class PinRequest(

    /**
     * Número de la tarjeta.
     */
    val cardNumber: String?,

    /**
     * Código de seguridad (CVV2) de la tarjeta.
     */
    val code: String?
)
