package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that inflates its own layout into the parent (not attached: the RecyclerView attaches
 * it) and binds one item, reporting taps on the row through the callback with that item.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    abstract fun bind(item: T, callback: (T) -> Unit)
}
