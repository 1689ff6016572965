/*
 * Immutable data for an insurance editor: amount and month bounds, gaps defaulting to 100 and 1,
 * current selections, monthly fee, locale and currency symbol.
 */
package app.accounts.summary

import java.util.Locale

data class InsuranceEditorVO(
    val amountGap: Int = 100,
    val monthsGap: Int = 1,
    val amountMax: Int,
    val amountMin: Int,
    val monthsMax: Int,
    val monthsMin: Int,
    val amountSelected: Int,
    val monthlyFee: Double,
    val monthlyFeeFormatted: String,
    val monthsSelected: Int,
    val locale: Locale,
    val currencySymbol: String
)
