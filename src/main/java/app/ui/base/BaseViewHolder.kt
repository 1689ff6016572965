package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row inflated from [layoutId] into [parent] (not attached: the RecyclerView adds it).
 * [bind] shows an item and wires its clicks to [callback] with that item.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, layoutId: Int) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {
    abstract fun bind(item: T, callback: (T) -> Unit)
}
