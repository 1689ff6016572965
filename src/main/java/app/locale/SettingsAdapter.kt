/*
 * Shows a fixed list of SettingCategory rows in a RecyclerView, inflating one ItemRowBinding per
 * holder and forwarding each row click to onClickItem.
 */
package app.locale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.ItemRowBinding

class SettingsAdapter(
    private val items: List<SettingCategory>,
    private val onClickItem: (SettingCategory) -> Unit
) :
    RecyclerView.Adapter<SettingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val binding: ItemRowBinding = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        // The callback receives the item bound at this position, not the position index.
        holder.bind(items[position]) {
            onClickItem(it)
        }
    }

    override fun getItemCount(): Int = items.size
}
