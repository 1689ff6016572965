/*
 * Groups an optional balance percentage, extended limit and basic card info.
 */
package app.card.vo

data class BalanceAndExtendLimitVO(
    val amountBalancePercentageVO: AmountBalancePercentage? = null,
    val extendLimitVO: CurrencyFormat? = null,
    val cardBasicInfo: CardBasicInfo? = null
)
