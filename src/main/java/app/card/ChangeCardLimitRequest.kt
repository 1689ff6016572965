package app.card

/**
 * Each limit exists twice, in euros and in cents, as independent nullable strings. Nothing here
 * keeps a pair consistent, and a limit left unset stays null.
 */
data class ChangeCardLimitRequest(

    /**
     * Número del medio de disposición.
     */
    var cardNumber: String? = null,

    /**
     * Límite diario de compras por internet, solicitado en euros.
     */
    var limitDailyInternet: String? = null,

    /**
     * Límite diario de retiro de efectivo por cajeros automáticos, solicitado en euros.
     */
    var limitDailyAtm: String? = null,

    /**
     * Límite diario de compras, solicitado en euros.
     */
    var limitDailyPurchases: String? = null,

    /**
     * Límite diario de compras por internet, solicitado en centavos.
     */
    var limitDailyInternetCents: String? = null,

    /**
     * Límite diario de retiro de efectivo por cajeros automáticos, solicitado en centavos.
     */
    var limitDailyAtmCents: String? = null,

    /**
     * Límite diario de compras, solicitado en centavos.
     */
    var limitDailyPurchasesCents: String? = null
)
