/*
 * Describes one special purchase paid in instalments, with balances in cents, dates and display
 * strings, and works out how much of its capital is paid.
 */
package app.card.vo

import java.io.Serializable
import java.util.Date

/**
 * canAmortize defaults to true only when the pendingBalanceCents passed in is above zero.
 */
data class ElleTiaListItemVO(
    val specialPurchaseId: String,
    val pendingInstallments: Int,
    val shareDate: Date?,
    val pendingBalanceCents: Long,
    val initialCapitalCents: Long,
    val canAmortize: Boolean = pendingBalanceCents > 0,
    val currencySymbol: String,
    val initialCapital: String,
    val addedDate: Date?,
    val initialInstallments: Int,
    val interestRate: String
) : Serializable {

    fun getPaidPercentage(): Int {
        // Paid share as a fraction: a capital of 10000 with 2500 pending gives 0.75, which returns
        // 75.
        val value: Float = (initialCapitalCents.toFloat() - pendingBalanceCents) / initialCapitalCents
        return when {
            // A pending balance above the capital gives a negative fraction, which returns 0; a
            // fully paid purchase reaches 1 and returns 100.
            value < 0 -> 0
            value < 1 -> kotlin.math.abs(value * 100).toInt()
            else -> 100
        }
    }
}
