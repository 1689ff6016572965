package app.card

/**
 * The answer to creating a virtual card: its number, alias, security code and expiry ("MM/yyyy"),
 * the colour it was personalised with and, when the bank sends it, the whole new card.
 */
data class CreateVirtualCardResponse(
    val cardNumber: String,
    val cardAlias: String,
    val cvv2: String,
    val expirationDate: String,
    val personalizedColor: String?,
    val virtualCardDTO: VirtualCard? = null
) {
    /** The new card, when the response carries it. */
    val virtualCard: VirtualCard?
        get() = virtualCardDTO

    /** The number of the new virtual card, its id among the virtual cards. */
    val cardId: String
        get() = cardNumber

    /** The card's security code, in the slot a locally built card keeps it. */
    val cardHolder: String
        get() = cvv2

    /** The colour the card was personalised with, which a locally built card keeps. */
    val synchronizationToken: String?
        get() = personalizedColor
}
