/*
 * Serializable money value whose getters split cents into euros and a remainder, treating null as
 * zero.
 */
package app.offer

import java.io.Serializable

class Amount(
    val amount: Double? = null,
    val cents: Long? = null,
    val code: String? = null,
    val description: String? = null
) : Serializable {
    val euros: Long
        get() = (cents ?: 0) / 100

    /**
     * Example: 1234 cents gives 12 euros and a remainder of 34.
     */
    val centsRemainder: Long
        get() = cents?.minus(euros * 100) ?: 0

    val amountText: String
        get() = this.amount?.toString() ?: ""
}
