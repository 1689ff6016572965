/*
 * Holds one account movement as an immutable, serializable value, ordered by opTimeStamp alone, so
 * sorting a list of movements puts them in ascending time order.
 */
package account.movements

import app.offer.Amount
import app.offer.MovementTag
import banking.concept.MovementExpandedConcept
import java.io.Serializable

data class AccountMovement(
    val uuid: String? = null,
    val num: String? = null,
    val fcontable: String? = null,
    val fvalor: String? = null,
    val concept: String? = null,
    val opTimeStamp: Long = 0L,
    val type: String? = null,
    val typeNum: Int? = null,
    val typeLarge: String? = null,
    val tagList: List<MovementTag>? = null,
    val balance: Amount? = null,
    val amount: Amount? = null,
    val account: String? = null,
    val opDateTime: String? = null,
    val isoValue: String? = null,
    val isoAccountant: String? =null,
    val opDateTimeStampIO: String? = null,
    val liquidationNumber: String? = null,
    val expandedConcept: MovementExpandedConcept,
) : Comparable<AccountMovement>, Serializable {
    /**
     * Movements with equal opTimeStamp compare as 0 even when other fields differ, so this order
     * does not match the generated equals; a defaulted timestamp of 0L sorts before any positive
     * one.
     */
    override fun compareTo(other: AccountMovement) = when {
        opTimeStamp < other.opTimeStamp -> -1
        opTimeStamp == other.opTimeStamp -> 0
        else -> 1
    }
}
