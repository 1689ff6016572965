package app.transfer.view

import app.account2.Account
import app.account2.AccountCardStyle
import app.util2.CurrencyUtils
import com.teldelix.widgets.components.iconBank.IconBankView
import java.util.Locale

/**
 * One row of an internal transfer's summary ([app.transfer2.TransferOperation.TransferVO]): the
 * account or card with its alias, number and balance (in cents), drawn with [icon]; accounts get
 * their own-account style, cards the card style of their number.
 */
fun ProductItem(
    title: String? = null,
    subtitle: String? = null,
    description: Long? = null,
    isOrigin: Boolean = false,
    icon: TransferIcon,
    footer: String? = null,
): Account = card.Account(
    title = title,
    subtitle = subtitle,
    description = description?.let { CurrencyUtils.formatAmountWithoutSymbol(Locale.getDefault(), it) },
    selected = isOrigin,
    style = if (icon is TransferIcon.Account) AccountCardStyle.Default else AccountCardStyle.Card(subtitle),
).also {
    it.imageUrl = (icon.source as? IconBankView.Source.Url)?.url
    it.holders = footer
}
