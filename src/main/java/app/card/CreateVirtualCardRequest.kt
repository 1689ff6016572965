package app.card

/**
 * Text fields default to empty strings and the amount to 0, so only personalizedColor can be null.
 */
data class CreateVirtualCardRequest(

    /**
     * Número de la tarjeta física a la cual se emitirá la solicitud de tarjeta virtual.
     */
    var cardNumber: String = "",

    /**
     * Alias asociado a la tarjeta virtual que se desea crear.
     */
    var cardAlias: String = "",

    /**
     * Código de la moneda o currency de la cuenta asociada a la transacción.
     */
    var currencyCode: String = "",

    /**
     * Tipo de tiempo asociado a la tarjeta virtual que se desea crear.
     */
    var expirationTime: String = "",

    /**
     * Monto autorizado.
     */
    var authorizedAmountCents: Long = 0,

    /**
     * Color de la tarjeta que se creará.
     */
    var personalizedColor: String? = null
)
