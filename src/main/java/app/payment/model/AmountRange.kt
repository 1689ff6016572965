/*
 * Models an amount range as either bounded, with high and low defaulting to resource values, or
 * unbounded with both limits null.
 */
package app.payment.model

sealed class AmountRange(
        val high: Int?,
        val low: Int?,
        extra: Int?){

        class Bounded(
                high: Int = resources.ids.range_default_high,
                low: Int = resources.ids.range_default_low,
                extra: Int? = null,
        ): AmountRange(high, low, extra)

        object Unbounded: AmountRange(null, null, null)
}
