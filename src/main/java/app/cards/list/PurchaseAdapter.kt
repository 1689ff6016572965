package app.cards.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.card.vo.SpecialPurchaseDetailsVO
import app.date.DateFormatter
import databinding.ItemPurchaseBinding

/**
 * The purchases of a special purchase (or of a deferral being confirmed), one row each
 * (item_purchase): the business, the bill date in the item's date format and the bill amount in its
 * amount format.
 */
class PurchaseAdapter(private var purchases: List<SpecialPurchaseDetailsVO>) :
    RecyclerView.Adapter<PurchaseAdapter.PurchaseHolder>() {

    class PurchaseHolder(val binding: ItemPurchaseBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateItems(purchases: List<SpecialPurchaseDetailsVO>) {
        this.purchases = purchases
        notifyDataSetChanged()
    }

    override fun getItemCount() = purchases.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PurchaseHolder(ItemPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PurchaseHolder, position: Int) {
        val purchase = purchases[position]
        val context = holder.binding.root.context
        holder.binding.businessName.text = purchase.businessName
        holder.binding.billDate.text = DateFormatter.formatDate(purchase.billDate?.time, context.getString(purchase.billDateFormat))
        holder.binding.billAmount.text = context.getString(purchase.billAmountFormat, purchase.billAmount.orEmpty(), purchase.billAmountCurrency.orEmpty())
    }
}
