/*
 * Lists Holding sections in a RecyclerView, creating a MarketSectionViewHolder for each row and
 * passing it the shared locale and click callbacks on bind. Holdings whose limit is 0 get the
 * EMPTY view type.
 */
package app.investments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.InvestmentsListItemBinding
import app.investments.portfolio.Holding
import app.investments.portfolio.Item
import java.util.Locale

internal class MarketSectionsAdapter(
    private val items: List<Holding>,
    private val currencyLocale: Locale,
    private val onClickItem: (Item) -> Unit,
    private val onClickMarketFunds: () -> Unit,
    private val onClickMarketStocks: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].limit == 0 -> ViewType.EMPTY.ordinal
            else -> ViewType.NORMAL.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by this adapter is a MarketSectionViewHolder, so this check passes
        // for each row.
        if (holder is MarketSectionViewHolder) {
            holder.bind(items[position], currencyLocale, onClickItem, onClickMarketFunds, onClickMarketStocks)
        }

        // Marking the holder non-recyclable stops RecyclerView from reusing it for another
        // position.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Both branches build the same holder, so an EMPTY row looks different only because
            // the holder hides its root when limit is 0.
            viewType == ViewType.NORMAL.ordinal -> MarketSectionViewHolder(
                InvestmentsListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> MarketSectionViewHolder(
                InvestmentsListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    internal enum class ViewType {
        NORMAL, EMPTY
    }
}
