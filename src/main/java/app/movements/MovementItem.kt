/*
 * One sealed type covers both account and card movement rows, so a when over a list of them
 * handles both cases.
 */
package app.movements

sealed class MovementItem {
    data class AccountMovementVO(
        val concept: String? = null,
        val amountCents: Long? = 0,
        val balanceCents: Long? = 0,
        val fcontable: String? = null,
        val fvalor: String? = null,
    ) : MovementItem()

    /**
     * Card amounts are kept as text, unlike account amounts, which are Long cents.
     */
    data class CardMovementVO(
        val date: String? = null,
        val typeFacDesc: String? = null,
        val concept: String? = null,
        val commerce: String? = null,
        val population: String? = null,
        val amount: String? = null,
    ) : MovementItem()
}
