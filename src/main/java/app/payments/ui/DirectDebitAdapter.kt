/*
 * Shows direct debits in a RecyclerView, each row filled from one DirectDebitVO held in a mutable
 * set. addDebits merges new items into the set and clearDebits swaps in an empty one; each then
 * triggers a full refresh, so getItemCount and onBindViewHolder read the new contents. A row click
 * passes only the debit's id to onClickDebit. Amounts are formatted with the locale given at
 * construction.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.DirectDebitItemBinding as ItemDirectDebitBinding
import app.directdebit2.DirectDebitVO
import app.ui.resources.Dimens
import app.util2.SpanFormatter
import java.text.DecimalFormatSymbols
import java.util.Locale

class DirectDebitAdapter(
    private var debits: MutableSet<DirectDebitVO>,
    var onClickDebit: ((directDebitId: String) -> Unit),
    val locale: Locale
) : RecyclerView.Adapter<DirectDebitAdapter.DirectDebitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DirectDebitViewHolder(
            ItemDirectDebitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DirectDebitViewHolder, position: Int) {
        // Positions follow the set's iteration order, and elementAt walks the set up to the
        // requested position.
        debits.elementAt(position).let { holder.bind(it) }
    }

    override fun getItemCount(): Int = debits.size

    fun addDebits(items: Set<DirectDebitVO>) {
        // addAll skips any item equal to one already held, so adding a duplicate leaves the row
        // count unchanged.
        items.let { this.debits.addAll(it) }
        notifyDataSetChanged()
    }

    fun clearDebits() {
        // The set is replaced rather than emptied in place, so the set passed to the constructor
        // keeps its items.
        this.debits = mutableSetOf()
        notifyDataSetChanged()
    }

    inner class DirectDebitViewHolder(private val binding: ItemDirectDebitBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(directDebitVO: DirectDebitVO) {
            binding.itemView.run {

                title = directDebitVO.company

                lastDirectDebitAmount.text = SpanFormatter.formatWithSizes(
                    context,
                    directDebitVO.amount,
                    DecimalFormatSymbols.getInstance(locale).decimalSeparator,
                    locale,
                    Dimens.amountPrimarySize,
                    Dimens.amountSecondarySize
                )

                lastDirectDebitDate = directDebitVO.date

                // The lambda captures the debit bound at this moment, so a recycled row reports
                // the id of whatever it was last bound to.
                onClick = { onClickDebit(directDebitVO.directDebitId) }

                tagText = directDebitVO.catName

                warning = directDebitVO.warning?.text

                // typeDirectDebitIcon is a pair: its second part is read as a drawable resource
                // and its first part as a color resource, both resolved against the row's context.
                ivIcon =
                    ContextCompat.getDrawable(context, directDebitVO.typeDirectDebitIcon.second)

                color = ContextCompat.getColor(context, directDebitVO.typeDirectDebitIcon.first)

            }
        }
    }

}
