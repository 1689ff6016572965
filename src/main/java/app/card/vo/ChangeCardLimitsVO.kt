/*
 * Holds a card's daily internet, ATM and purchase limits in whole currency units: as first loaded,
 * as edited, and their maximums. The secondary constructor fills them from a CardModel's cent
 * amounts. The change checks then compare edited values with the originals, treating 999999 as
 * unlimited.
 */
package app.card.vo

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

/**
 * Generic class for card limits data.
 */
data class ChangeCardLimitsVO(
    var originalLimitDailyInternet: Int = 0,
    var originalLimitDailyAtm: Int = 0,
    var originalLimitDailyPurchases: Int = 0,
    var limitDailyInternet: Int = 0,
    var limitDailyAtm: Int = 0,
    var limitDailyPurchases: Int = 0,
    // maximum daily limits
    var maxLimitDailyInternet: Int = 0,
    var maxLimitDailyAtm: Int = 0,
    var maxLimitDailyPurchases: Int = 0
) {

    /**
     * Originals are only divided by 100, so an unlimited 999999 stays as is. Current and maximum
     * limits go through toLimitValue, which turns 999999 into 0. A null amount gives 0 in both
     * cases.
     */
    constructor(card: CardModel) : this() {
        originalLimitDailyInternet = divideByHundred(card.dailyInternetLimit?.cents?.toInt() ?: 0)
        originalLimitDailyAtm = divideByHundred(card.dailyAtmLimit?.cents?.toInt() ?: 0)
        originalLimitDailyPurchases = divideByHundred(card.dailyPurchasesLimit?.cents?.toInt() ?: 0)
        limitDailyInternet = toLimitValue(card.dailyInternetLimit?.cents)
        limitDailyAtm = toLimitValue(card.dailyAtmLimit?.cents)
        limitDailyPurchases = toLimitValue(card.dailyPurchasesLimit?.cents)
        maxLimitDailyInternet = toLimitValue(card.maxDailyInternetLimit?.cents)
        maxLimitDailyAtm = toLimitValue(card.maxDailyAtmLimit?.cents)
        maxLimitDailyPurchases = toLimitValue(card.maxDailyPurchasesLimit?.cents)
    }

    /**
     * A null input returns 0; otherwise cents are scaled, then normalized. For example, 99999900
     * gives 999999 and then 0, and 250000 gives 2500.
     */
    fun toLimitValue(value: Long?): Int =
        value?.let {
            val scaled = divideByHundred(it.toInt())
            normalizeLimit(scaled)
        } ?: 0

    // 999999 marks an unlimited value
    fun normalizeLimit(value: Int): Int =
        if (value == 999999) 0 else value

    /**
     * Integer division truncates, so 12345 cents becomes 123.
     */
    fun divideByHundred(value: Int): Int = value / 100

    fun isLimitDailyInternetOverMax(): Boolean {
        return limitDailyInternet > maxLimitDailyInternet
    }

    fun isLimitDailyAtmOverMax(): Boolean {
        return limitDailyAtm > maxLimitDailyAtm
    }

    fun isLimitDailyPurchasesOverMax(): Boolean {
        return limitDailyPurchases > maxLimitDailyPurchases
    }

    fun hasInternetChanged(isRemoveBySlider: Boolean): Boolean {
        // For an unlimited original, the current value reads 0 after normalizing, so 0 means
        // unchanged. Only a removal by slider or a new nonzero value counts; e.g. original 999999
        // with current 500 gives true.
        return when (originalLimitDailyInternet == 999999) {
            true -> isRemoveBySlider || (limitDailyInternet != originalLimitDailyInternet && limitDailyInternet != 0)
            false -> limitDailyInternet != originalLimitDailyInternet
        }
    }

    fun hasAtmChanged(isRemoveBySlider: Boolean): Boolean {
        return when (originalLimitDailyAtm == 999999) {
            true -> isRemoveBySlider || (limitDailyAtm != originalLimitDailyAtm && limitDailyAtm != 0)
            false -> limitDailyAtm != originalLimitDailyAtm
        }
    }

    fun hasPurchasesChanged(isRemoveBySlider: Boolean): Boolean {
        return when (originalLimitDailyPurchases == 999999) {
            true -> isRemoveBySlider || (limitDailyPurchases != originalLimitDailyPurchases && limitDailyPurchases != 0)
            false -> limitDailyPurchases != originalLimitDailyPurchases
        }
    }
}
