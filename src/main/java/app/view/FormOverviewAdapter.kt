/*
 * Shows a fixed list of Category rows in a RecyclerView and passes the Category from any clicked
 * row to onClickItem.
 */
package app.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.ViewRowFormOverviewBinding
import app.ui.list2.ItemViewHolder
import model.Category

class FormOverviewAdapter(
    private val items: List<Category>,
    private val onClickItem: (Category) -> Unit,
) : RecyclerView.Adapter<ItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // attachToParent is false because the RecyclerView adds each row view itself.
        val binding = ViewRowFormOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        // Whatever Category the holder hands to this lambda goes straight to onClickItem.
        holder.bind(items[position]) {
            onClickItem(it)
        }
    }

    /**
     * The count comes only from the list given at construction, and nothing here replaces that
     * list.
     */
    override fun getItemCount() = items.size
}
