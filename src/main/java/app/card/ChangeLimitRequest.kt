package app.card

/**
 * Changes the limit of a virtual card. The limit is the text the request sends, both as the new
 * limit and as its increment.
 */
data class ChangeLimitRequest(

    /**
     * Número de la tarjeta física de la que cuelga la virtual.
     */
    val cardId: String,

    /**
     * Nuevo límite de la tarjeta virtual.
     */
    val limit: String,

    /**
     * Tarjeta virtual cuyo límite cambia.
     */
    val virtualCard: VirtualCard
)
