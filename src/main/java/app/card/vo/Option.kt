/*
 * Text items that each pair a string resource id with a text value. EmptyOption is the only one
 * with a fixed, empty text.
 */
package app.card.vo

import androidx.annotation.StringRes
import res.R

/**
 * Each subclass fixes resId and takes its text from the caller's value.
 */
sealed class Option(@StringRes val resId: Int, val text: String) {
    class Header(value: String) : Option(R.string.item_status_detail_tv_header, value)
    class Subheader(value: String) : Option(R.string.item_status_detail_tv_subheader, value)
    class Footer(value: String) : Option(R.string.item_status_detail_tv_footer, value)
    class Caption(value: String) : Option(R.string.item_status_detail_tv_caption, value)
    object EmptyOption : Option(R.string.dialog_active_cards_empty_option, "")
}
