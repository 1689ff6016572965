/*
 * Shows a list of favorite labels as checkable rows, with at most one checked: the row whose
 * position equals selectedIndex. A tap only reports the position through onFavoriteSelected. The
 * check moves when the caller passes the new index to setSelectedIndex, which rebinds every row.
 */
package app.accounts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.AccountViewIds
import app.ui.resources.ViewIds

/**
 * A selectedIndex outside 0 until favoriteList.size, such as -1, leaves every row unchecked.
 */
class FavoriteAdapter(
    private var selectedIndex: Int,
    private val favoriteList: List<String>,
    private val onFavoriteSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        return FavoriteViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(AccountViewIds.FAVORITE_ITEM_LAYOUT, parent, false),
        )
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val favorite = favoriteList[position]
        holder.bind(selectedIndex == position, favorite, position)
    }

    override fun getItemCount(): Int {
        return favoriteList.size
    }

    fun setSelectedIndex(newValue: Int) {
        selectedIndex = newValue

        notifyDataSetChanged()
    }

    inner class FavoriteViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val checkedView by lazy { view.findViewById<CheckedTextView>(ViewIds.FAVORITE_CHECK_VIEW) }

        fun bind(checked: Boolean, favorite: String, position: Int) {

            with(checkedView) {
                isChecked = checked
                text = favorite
                // The listener captures the position at bind time, and each rebind replaces it
                // with the current one.
                setOnClickListener { onFavoriteSelected(position) }
            }
        }
    }
}
