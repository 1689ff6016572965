/*
 * Feeds a RecyclerView with portfolio items and picks a row layout from each item's subtype.
 * getItemViewType turns the subtype into an ItemType ordinal, onCreateViewHolder turns that
 * ordinal back into a holder, and onBindViewHolder gives each holder its item plus whether it is
 * the final row. Plans and funds share one layout, while stocks get their own. Row taps are passed
 * to onClickItem with the bound item.
 */
package app.investments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PlansFundsItemBinding
import app.binding2.StocksItemBinding
import app.date.formatWithPattern
import app.investments.portfolio.Item

class InvestmentsAdapter(
    private val items: List<Item>,
    val onClickItem: (Item) -> Unit
) : RecyclerView.Adapter<InvestmentsAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // isLast is true only for the final position, so with 3 items only position 2 hides its
        // divider.
        holder.bind(items[position], position == itemCount - 1)
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every subtype of Item, and a new subtype
        // will not compile here until it is mapped.
        return when (items[position]) {
            is Item.ReferenceItem -> ItemType.STOCKS.ordinal
            is Item.TransferItem -> ItemType.PLANS.ordinal
            is Item.PlainItem -> ItemType.FUNDS.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any view type other than PLANS or FUNDS, which here means STOCKS, falls through to the
        // stocks layout.
        return if (viewType == ItemType.PLANS.ordinal || viewType == ItemType.FUNDS.ordinal) {
            PlansFundsViewHolder(
                PlansFundsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            StocksViewHolder(
                StocksItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Item, isLast: Boolean)
    }

    inner class StocksViewHolder(private val binding: StocksItemBinding) : ItemViewHolder(binding.root) {

        override fun bind(item: Item, isLast: Boolean) {
            // The cast works only because getItemViewType sends ReferenceItem alone to this
            // holder; any other item reaching it would throw ClassCastException.
            item as Item.ReferenceItem
            binding.textId.text = item.identifier
            binding.textAmount.text = item.code
            binding.content.setOnClickListener { onClickItem(item) }
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    inner class PlansFundsViewHolder(private val binding: PlansFundsItemBinding) : ItemViewHolder(binding.root) {

        override fun bind(item: Item, isLast: Boolean) {
            binding.content.setOnClickListener { onClickItem(item) }
            binding.textName.text = item.label
            binding.textDate.text =
                formatWithPattern(item.amount, binding.root.context.getString(item.dateFormat))
            binding.textId.text = item.identifier
            binding.textAmount.text = item.code
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    enum class ItemType {
        STOCKS, PLANS, FUNDS
    }
}
