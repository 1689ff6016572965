/*
 * Carries amount, balance and fee in cents with formatting options, and works out whole units from
 * them once, at construction.
 */
package app.card.vo

import java.util.Locale

open class CurrencyFormat(
  val maximumAmount: Int? = null,
  val balanceCents: Int,
  val amountCents: Int,
  val feeCents: Int,
  val scaleDigits: Int = 0,
  val locale: Locale,
  val currency: String,
  val secondaryAmount: Int? = null,
  val minimumFee: Int? = null,
  val maximumFee: Int? = null,
  val extraAmount: Int? = null,
  val allowNegative: Boolean = false,
  val showSymbol: Boolean = false,
  val pageSize: Int? = null
) {
  /**
   * Integer division truncates toward zero: 1999 cents gives 19 and -150 gives -1; the balance and
   * fee below follow the same rule.
   */
  val amountUnits: Int = amountCents / 100
  val balanceUnits: Int = balanceCents / 100
  val feeUnits: Int = feeCents / 100
}
