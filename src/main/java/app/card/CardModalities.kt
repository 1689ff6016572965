package app.card

import payment.model.PayModality

/**
 * The payment modalities a card can change to. Empty when the bank offers none.
 */
data class CardModalities(
    val modalities: List<PayModality> = emptyList()
)
