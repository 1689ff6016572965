/*
 * Binds a LoanDetail into a circular progress card showing its type, total amount and paid
 * percentage. When the next amortization falls within five days, it adds a styled next-payment
 * label. daysBetween measures from now to the parsed date string, and buildDateLabel chooses
 * between a day count and an immediate-payment text. Card clicks pass the loan to the callback,
 * and other LoanStates are ignored.
 */
package app.loan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.accounts.summary.LoanState
import app.date.DateFormatter
import app.resources9.Strings
import app.resources9.ViewTypes
import app.texts.Plurals
import app.ui.base.BaseViewHolder
import app.ui.binding2.CircleProgressCardBinding
import com.teldelix.widgets.utils.applyDefaultSpans
import java.util.Date
import java.util.Locale

class LoanItemViewHolder(parent: ViewGroup) : BaseViewHolder<LoanState>(parent, ViewTypes.loanItem) {
    @SuppressLint("SetTextI18n")
    override fun bind(item: LoanState, callback: (LoanState) -> Unit) {
        if (item is LoanState.LoanDetail) {
            val binding = CircleProgressCardBinding.bind(itemView)

            binding.secondaryText.apply {
                val text = binding.root.context.getString(Strings.liquidatedLoan_singleLoan_detailText)
                // The localized template receives the loan type, and trim removes any leading or
                // trailing spaces.
                this.text = String.format(text, item.type).trim()
            }

            binding.primaryText.apply {
                text = item.totalAmount
            }

            binding.progressView.apply {
                this.progress = item.percentagePaid
            }

            //set item click
            binding.cardView.setOnClickListener { callback(item) }

            binding.tertiaryText.apply {
                val daysBetween = daysBetween(item.nextAmortizeDate)
                // Only values from 0 to 5 show the label, and past dates (negative) or later dates
                // hide it. Within this range the Long fits in an Int.
                if (daysBetween in 0..5) {
                    val message = binding.root.context.buildDateLabel(item.nextAmortizeTotalAmount, daysBetween.toInt())
                    this.text = message
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Counts days from the current moment to date, whose text must match a pattern of weekday,
     * day, month and year with literal "de" separators.
     */
    fun daysBetween(date: String): Long {
        val startDate = Date()
        return DateFormatter.instance.daysBetween(
            startDate,
            date, "EEEE, dd 'de' MMMM 'de' yyyy"
        )
    }


    /**
     * Builds the label as the next-payment text, then the styled amount, then either the next text
     * with a styled plural day count or the lowercased immediate text.
     */
    fun Context.buildDateLabel(amount: String, days: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        val quotaText = getString(Strings.liquidatedLoan_singleLoan_nextPayment)
        builder.append(quotaText)
            .append(" ") // Add a space

        builder.append(SpannableString(amount).apply { applyDefaultSpans() })
            .append(" ") // Add a space

        // Remaining days when there are any, otherwise the fallback text
        if (days > 0) {
            val nextText = getString(Strings.liquidatedLoan_singleLoan_nextText)
            builder.append(nextText)
                .append(" ")

            val dateString = resources.getQuantityString(Plurals.days, days)
            val formattedString = String.format(dateString, days)
            val daysText = SpannableString(formattedString)
            daysText.applyDefaultSpans()
            builder.append(daysText)
        } else {
            val inmediatelyText = getString(Strings.liquidatedLoan_singleLoan_immediatelyText).lowercase(Locale.getDefault())
            val daysText = SpannableString(inmediatelyText)
            builder.append(daysText)
        }
        return builder
    }
}
