package app.cards.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.card.vo.ElleTiaListItemVO
import databinding.ItemSpecialBuyBinding
import res.PluralResources

/**
 * A card's special purchases, one row each (item_special_buy): the initial capital and the pending
 * instalments; a tap on the row hands the purchase to [onItemSelected], and the amortize button,
 * shown while something is pending, hands its id to [onItemAmortize].
 */
class SpecialBuyAdapter(
    private var items: List<ElleTiaListItemVO>,
    private val onItemSelected: (ElleTiaListItemVO) -> Unit,
    private val onItemAmortize: (String) -> Unit
) : RecyclerView.Adapter<SpecialBuyAdapter.SpecialBuyHolder>() {

    class SpecialBuyHolder(val binding: ItemSpecialBuyBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateItems(items: MutableList<ElleTiaListItemVO>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SpecialBuyHolder(ItemSpecialBuyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SpecialBuyHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            amountText.text = "${item.initialCapital} ${item.currencySymbol}"
            termsText.text = root.resources.getQuantityString(PluralResources.terms, item.pendingInstallments, item.pendingInstallments.toString())
            amortizeButton.visibility = if (item.canAmortize) View.VISIBLE else View.GONE
            amortizeButton.setOnClickListener { onItemAmortize(item.specialPurchaseId) }
            root.setOnClickListener { onItemSelected(item) }
        }
    }
}
