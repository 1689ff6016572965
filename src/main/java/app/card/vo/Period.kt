/*
 * Selectable periods and card limit types, each pairing a drawable id in labelRes with a string id
 * in descriptionRes.
 */
package app.card.vo

import androidx.annotation.StringRes
import res.R
import java.io.Serializable

/**
 * Serializable lets a value be stored in a Bundle or Intent. Plain objects define no readResolve,
 * so a deserialized value is a new instance: match it with "is" checks, not by identity.
 */
sealed class Period(val labelRes: Int, @StringRes val descriptionRes: Int) : Serializable {
    object Day : Period(R.drawable.date_range_item_title_current, R.string.date_range_item_subtitle_current)

    object Week : Period(R.drawable.date_range_item_title_current_week, R.string.date_range_item_subtitle_current_week)

    object Quarter : Period(R.drawable.date_range_item_title_current_quarter, R.string.date_range_item_subtitle_current_quarter)

    object Month : Period(R.drawable.date_range_item_title_current_month, R.string.date_range_item_subtitle_current)

    /**
     * Several periods reuse the same description id, so descriptionRes alone does not identify a
     * period.
     */
    object Custom : Period(R.drawable.date_range_item_title_custom, R.string.date_range_item_subtitle_current_week)

    object Year : Period(R.drawable.date_range_item_title_current_year, R.string.date_range_item_subtitle_current_quarter)

    // The three daily limits of a card (cash machines, internet, shops) as the limit summary lists them.
    object ATM : Period(R.drawable.card_limit_atm, R.string.card_limit_atm)

    object ECOMMERCE : Period(R.drawable.card_limit_ecommerce, R.string.card_limit_ecommerce)

    object TPV : Period(R.drawable.card_limit_tpv, R.string.card_limit_tpv)
}
