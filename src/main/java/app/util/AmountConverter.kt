package app.util

import kotlin.math.roundToInt

/**
 * A plan amount (in units, as the bank gives it) as the whole number that the plan contribution's
 * slider and its rounded cents ([app.mapping5.ResponseMapper.toRoundedAmount]) compare it with.
 */
object AmountConverter {
    fun toIntCents(amount: Double): Int = amount.roundToInt()
}
