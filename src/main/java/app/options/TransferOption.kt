package app.options

import android.view.View

/**
 * One row of the list shown on a summary or result screen (ActionAdapter draws it). Every row
 * kind has its own view type; the kinds the screens build under other names (Item, Option,
 * Amount, Header, Divider, TitleItem, Text, WithIcon) are those rows with their own parameter
 * names, so the adapter draws them like the row they extend.
 */
sealed class TransferOption(val viewType: Int) {

    /** Blank space between groups of rows. */
    open class SpacerItem : TransferOption(VIEW_TYPE_SPACER) {
        object Type {
            @JvmStatic
            val viewType: Int = VIEW_TYPE_SPACER
        }
    }

    /** The spacer the result screens put between the header rows and the options. */
    object Divider : SpacerItem()

    /** A title with a line of text under it. */
    open class SuccessItem(
        val title: String? = null,
        val subtitle: String? = null
    ) : TransferOption(VIEW_TYPE_SUCCESS)

    class TitleItem(title: String? = null, subtitle: String? = null) : SuccessItem(title, subtitle)

    /** A title and its value, shown as a title over its text. */
    class Text(title: String? = null, val value: String? = null) : SuccessItem(title, value)

    /**
     * An amount in minor units (cents) with its currency. integerOnly shows it without decimals;
     * infoText goes above the amount and subtitle below it.
     */
    open class AmountItem(
        val amount: Long? = null,
        val currency: String? = null,
        val infoText: String? = null,
        val subtitle: String? = null,
        val integerOnly: Boolean? = null
    ) : TransferOption(VIEW_TYPE_AMOUNT)

    class Amount(
        amount: Long? = null,
        currency: String? = null,
        title: String? = null,
        subtitle: String? = null
    ) : AmountItem(amount, currency, title, subtitle)

    /**
     * A tappable option: icon, title and subtitle, with optional separators above and below. A
     * disabled row ignores taps and hides its action arrow. onClick receives the row itself.
     */
    open class ActionItem(
        val iconRes: Int? = null,
        val iconTint: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val isEnabled: Boolean = false,
        private val topSeparator: Boolean = false,
        private val bottomSeparator: Boolean = false,
        val onClick: ((ActionItem) -> Unit)? = null
    ) : TransferOption(VIEW_TYPE_ACTION) {
        fun hasTopSeparator(): Boolean = topSeparator

        fun hasBottomSeparator(): Boolean = bottomSeparator
    }

    /** An option whose action arrow shows when disclosure is set. */
    class Item(
        icon: Int? = null,
        iconTint: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        disclosure: Boolean = false,
        showTopDivider: Boolean = false,
        showBottomDivider: Boolean = false,
        onItemClick: ((ActionItem) -> Unit)? = null
    ) : ActionItem(icon, iconTint, title, subtitle, disclosure, showTopDivider, showBottomDivider, onItemClick)

    /** An option with an icon on each side; the trailing one names the action (share, open...). */
    class Option(
        leadingIcon: Int? = null,
        val trailingIcon: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        enabled: Boolean = false,
        showTopDivider: Boolean = false,
        showBottomDivider: Boolean = false,
        onItemClick: ((ActionItem) -> Unit)? = null
    ) : ActionItem(leadingIcon, null, title, subtitle, enabled, showTopDivider, showBottomDivider, onItemClick)

    /** An informative row: an icon next to a title and its text. It has no action. */
    class WithIcon(
        icon: Int? = null,
        title: String? = null,
        value: String? = null,
        val iconAlignTop: Boolean = false
    ) : ActionItem(icon, null, title, value)

    /** Any view the screen builds itself. */
    open class CustomItem(val view: View? = null) : TransferOption(VIEW_TYPE_CUSTOM)

    /** A view the screen builds itself, under the name the card result screens use. */
    class Custom(view: View? = null) : CustomItem(view)

    /** A title row with no text under it (the card result screens' first row). */
    class Title(title: String? = null) : SuccessItem(title)

    /** A title row with no text under it, under the name the modality result uses. */
    class Label(text: String? = null) : SuccessItem(text)

    /** The message at the top of the list and the text that says the operation is ready. */
    open class HeaderItem(
        val message: String? = null,
        val readyText: String? = null
    ) : TransferOption(VIEW_TYPE_HEADER)

    sealed class Header(message: String? = null, readyText: String? = null) : HeaderItem(message, readyText) {
        /** The header with the screen's own texts. */
        object Default : Header()
    }

    /**
     * A coloured notice. Without a title, RED shows the error title and other styles the success
     * one. tappable marks a notice that reacts to taps.
     */
    class AlertItem(
        val style: AlertStyle? = null,
        val title: String? = null,
        val content: String? = null,
        val tappable: Boolean = false
    ) : TransferOption(VIEW_TYPE_ALERT)

    companion object {
        const val VIEW_TYPE_SPACER = 0
        const val VIEW_TYPE_SUCCESS = 1
        const val VIEW_TYPE_AMOUNT = 2
        const val VIEW_TYPE_ACTION = 3
        const val VIEW_TYPE_CUSTOM = 4
        const val VIEW_TYPE_HEADER = 5
        const val VIEW_TYPE_ALERT = 6
    }
}
