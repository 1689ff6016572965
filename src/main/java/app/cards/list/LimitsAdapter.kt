package app.cards.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.card.vo.LimitItem
import app.databinding8.ImageTextBinding as LimitItemViewBinding

/**
 * A card's limits, one row each (limit_item_view, bound by ImageTextBinding as the card module's
 * binder mapper maps it): the period's icon, its name and the formatted amount.
 */
class LimitsAdapter(
    private val limits: List<LimitItem>,
    private val context: Context
) : RecyclerView.Adapter<LimitsAdapter.LimitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitViewHolder =
        LimitViewHolder(LimitItemViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: LimitViewHolder, position: Int) {
        val limit = limits[position]
        holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, limit.type.labelRes))
        holder.binding.title.text = context.getString(limit.type.descriptionRes)
        holder.binding.subtitle.text = limit.amount
    }

    override fun getItemCount(): Int = limits.size

    class LimitViewHolder(val binding: LimitItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
