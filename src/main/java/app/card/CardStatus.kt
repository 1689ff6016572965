package app.card

/**
 * Possible statuses of a card, each with its string code.
 */
enum class CardStatus(val value: String) {
    /**
     * Same codes as StateFilter.
     */
    Active("ACTIVA"),
    Expired("CADUCADA"),
    Canceled("CANCELADA"),
    Realized("REALIZADA")
}
