package app.accounts.model

import androidx.annotation.Keep

/**
 * Represents a [AccountBlockMovements]
 */
@Keep
data class AccountBlockMovements(
    val blockMovements: List<BlockMovement>? = null,
    val moreData: Boolean? = null,
    val urlMoreData: String? = null,
    val reason: String? = null
)
