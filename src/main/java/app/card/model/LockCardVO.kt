package app.card.model

import java.io.Serializable

/**
 * Data needed to lock a card
 */
data class LockCardVO(
    var cardNumber: String,
    var reason: CardLockReason = CardLockReason.LOST,
    var comment: String? = "",
    var duplicate: Boolean = true
) : Serializable
