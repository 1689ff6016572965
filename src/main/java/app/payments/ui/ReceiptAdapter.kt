/*
 * Lists receipts in their given order through ReceiptViewHolder. Each row click forwards the
 * clicked Receipt to onClickReceipt.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReceiptBinding
import app.directdebit3.Receipt
import java.util.Locale

class ReceiptAdapter(
    var receipts: MutableList<Receipt>,
    var onClickReceipt: ((Receipt) -> Unit),
    private val locale: Locale,
) :
    RecyclerView.Adapter<ReceiptViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder =
        ReceiptViewHolder(
            ItemReceiptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        // isLast is true only at the final position, which tells the holder to hide the divider.
        // showLoading keeps its default of false, so the loading bar stays hidden.
        holder.bind(
            receipt = receipts[position],
            locale = locale,
            isLast = position == receipts.lastIndex
        ) {
            onClickReceipt(it)
        }
    }

    override fun getItemCount(): Int = receipts.size
}
