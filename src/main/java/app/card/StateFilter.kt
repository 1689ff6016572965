package app.card

/**
 * States for filtering virtual cards, each with its string code.
 */
enum class StateFilter(val value: String) {
    /**
     * value is the code sent. Active is the request default.
     */
    Active("ACTIVA"),
    Expired("CADUCADA"),
    Canceled("CANCELADA"),
    Realized("REALIZADA")
}
