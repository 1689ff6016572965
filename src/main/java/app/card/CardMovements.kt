package app.card

/**
 * One page of a card's movements. hasMoreResults says whether the bank has a further page, which
 * is asked for with the next flag of [GetCardMovementsRequest].
 */
data class CardMovements(
    val movements: List<CardMovement> = emptyList(),
    val hasMoreResults: Boolean = false
) {
    /** Whether another page can be asked for: [hasMoreResults]. */
    val shouldReload: Boolean
        get() = hasMoreResults
}
