/*
 * Binds one Receipt into an item row. The amount is formatted with its currency for the locale and
 * styled by SpanFormatter, and the date is rendered as day, full month name and year. The state
 * text comes from ReceiptTransformers. Callers choose whether the loading bar shows and whether
 * the divider is drawn.
 */
package app.payments.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReceiptBinding
import app.date.DateFormatter
import app.directdebit3.Receipt
import app.ui.resources.Dimens
import app.util2.CurrencyUtils
import app.util2.SpanFormatter
import app.util2.VisibilityUtils
import receipt.mapper.ReceiptTransformers
import java.text.DecimalFormatSymbols
import java.util.Locale

class ReceiptViewHolder(private var binding: ItemReceiptBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
        receipt: Receipt,
        locale: Locale,
        showLoading: Boolean = false,
        isLast: Boolean = false,
        onClickReceipt: ((Receipt) -> Unit)
    ) {
        CurrencyUtils.formatAmountWithCurrency(
            locale,
            receipt.amount.value,
            receipt.amount.currency
        ).let {
            binding.receiptItem.run {
                // Both size arguments are amountPrimarySize, whereas DirectDebitAdapter passes a
                // secondary size as the second one.
                receiptAmount = SpanFormatter.formatWithSizes(
                    binding.root.context,
                    it,
                    DecimalFormatSymbols.getInstance(locale).decimalSeparator,
                    locale,
                    Dimens.amountPrimarySize,
                    Dimens.amountPrimarySize,
                )
                desc = receipt.descAdeudo
                // A missing date yields an empty string, so a recycled row never keeps the
                // previous receipt's date.
                lastDate =
                    receipt.dateAdeudo?.let { date ->
                        DateFormatter.formatWithPattern(
                            date.time,
                            "dd MMMM yyyy",
                        )
                    } ?: ""
                // stateText is assigned the reject reason when the state maps to one. Otherwise it
                // is cleared here.
                stateText = receipt.stateAdeudo?.let { state ->
                    ReceiptTransformers.toRejectReason(state, receipt.descAdeudo)
                }
                onClick = { onClickReceipt(receipt) }

                // Only a row bound with isLast true drops its divider, and isLast defaults to
                // false.
                showDivider = !isLast
            }
            // Visibility is set on every bind, so a recycled holder does not keep the bar from an
            // earlier row.
            binding.pbLoadingMore.visibility = VisibilityUtils.visibleOrGone(showLoading)
        }
    }
}
