package app.card

/**
 * A currency a virtual card can be issued in, as the card settings list it: id is the currency the
 * cards carry (for example "EUR"), currencyCode the code the create request sends.
 */
data class VirtualCardCoin(
    val id: String,
    val description: String,
    val decimals: Double,
    val currencyCode: String
) {
    /** The currency a card or form carries, matched against the cards' currency. */
    val currency: String
        get() = id

    /** The code sent in the create request. */
    val code: String
        get() = currencyCode
}
