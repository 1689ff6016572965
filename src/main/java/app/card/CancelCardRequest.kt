package app.card

/**
 * Cancels a virtual card: the number of the card it hangs from and the virtual card itself, which
 * the request sends back whole (TJ_VIRTUAL).
 */
data class CancelCardRequest(

    /**
     * Número de la tarjeta física de la que cuelga la virtual.
     */
    val cardNumber: String,

    /**
     * Tarjeta virtual a cancelar.
     */
    val virtualCard: VirtualCard
)
