/*
 * Shows ActionSet entries as clickable text rows in a RecyclerView and passes the tapped entry to
 * the selectedItem callback.
 */
package app.itemtype

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.documentpicker.model.ActionSet
import app.resources4.LayoutIds

class ItemTypeAdapter(
    private val items: List<ActionSet>,
    val selectedItem: (ActionSet) -> Unit
) : RecyclerView.Adapter<ItemTypeAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.itemtype, parent, false)
        // The cast requires the inflated layout's root to be a TextView, otherwise it throws
        // ClassCastException.
        return ItemViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ItemViewHolder(private val binding: TextView) : RecyclerView.ViewHolder(binding) {
        fun bind(itemTypeVO: ActionSet) {
            // level is read as a string resource id, so it must reference a valid string.
            binding.text = binding.context.getText(itemTypeVO.level)
            // The listener is set again on every bind, so a recycled row reports its current item.
            binding.setOnClickListener {
                selectedItem(itemTypeVO)
            }
            // priority is used as the left drawable's resource id; 0 means no drawable on the
            // other sides.
            binding.setCompoundDrawablesWithIntrinsicBounds(itemTypeVO.priority, 0, 0, 0)
        }
    }

}
