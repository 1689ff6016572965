/*
 * Lists receipts newest first. The list is sorted in place at construction and again after each
 * addReceipts call, before a full refresh. When showDivider is true, the loading bar is shown
 * under the last row.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReceiptBinding
import app.directdebit3.Receipt
import java.util.Locale

class SortedReceiptAdapter(
    var receipts: MutableList<Receipt> = mutableListOf(),
    var showDivider: Boolean = false,
    var onClickReceipt: ((Receipt) -> Unit),
    private val locale: Locale
) : RecyclerView.Adapter<ReceiptViewHolder>() {

    init {
        sortByDate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder =
        ReceiptViewHolder(
            ItemReceiptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(
            receipt = receipts[position],
            locale = locale,
            showLoading = position == receipts.lastIndex && showDivider,
            isLast = position == receipts.lastIndex
        ) {
            onClickReceipt(it)
        }
    }

    override fun getItemCount(): Int = receipts.size

    /**
     * The comparator returns date2 minus date1 in milliseconds, so later dates sort first; a
     * receipt two days newer gives 172800000 and moves ahead. Undated receipts go after dated
     * ones, and two undated receipts compare equal, so the stable sort keeps their relative order.
     */
    fun sortByDate() =
        receipts.sortWith { receipt1, receipt2 ->
            receipt1.dateAdeudo?.let { date1 ->
                receipt2.dateAdeudo?.let { date2 ->
                    date2.run { time - date1.time }.let { diff ->
                        if (diff > 0) {
                            // A gap larger than about 24.8 days exceeds the Int range, and toInt()
                            // alone could flip the sign and misorder the pair.
                            if (diff > Int.MAX_VALUE) Int.MAX_VALUE else diff.toInt()
                        } else if (diff < Int.MIN_VALUE) Int.MIN_VALUE else diff.toInt()
                    }
                }
            } ?: if (receipt1.dateAdeudo != null) Int.MIN_VALUE
            else if (receipt2.dateAdeudo != null) Int.MAX_VALUE else 0
        }

    fun addReceipts(items: List<Receipt>) {
        receipts.addAll(items)
        sortByDate()
        notifyDataSetChanged()
    }


}
