/*
 * Shows a fixed list of language items as cards in a RecyclerView, inflating one card binding per
 * view holder and forwarding each card tap to the supplied callback.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.language3.LanguageItem
import app.ui.cardselector.CardViewHolder

class LanguageAdapter(
    private val items: List<LanguageItem>,
    private val onClickItem: (LanguageItem) -> Unit,
) :
    RecyclerView.Adapter<CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = CardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val context = parent.context
        return CardViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // The bound card is handed to onClickItem unchanged.
        holder.bind(items[position]) { card ->
            onClickItem.invoke(card)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
