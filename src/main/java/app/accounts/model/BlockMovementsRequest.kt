package app.accounts.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents a [BlockMovementsRequest]
 */
@Keep
data class BlockMovementsRequest(
    val originHashId: String,
    val idAPI: String,
    val type: String,
    val iban: String? = null,
    val usBankAccountNumber: String? = null,
    val abaNumber: String? = null,
    val urlMore: String? = null,
    val moreData: Boolean? = null,
    val moreDataUrl: String? = null
) : Serializable
