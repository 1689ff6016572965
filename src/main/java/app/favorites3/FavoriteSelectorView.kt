/*
 * A ConstraintLayout that inflates its own layout, shows a title and subtitle, and lists favorites
 * vertically through a FavoriteAdapter. A tap in the adapter goes through notifyFavoriteSelected
 * into selectFavorite. selectFavorite moves the adapter's selected index and then calls the
 * caller's onFavoriteSelected. Outside code can call selectFavorite directly to get the same
 * effect as a tap.
 */
package app.favorites3

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounts.ui.FavoriteAdapter
import app.ui.resources.ResIds
import app.ui.resources.ViewIds

class FavoriteSelectorView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                     title: String = "", subtitle: String = "",
                                                     favoriteIndex: Int = -1, favoriteList: List<String>,
                                                     private val onFavoriteSelected: (Int) -> Unit
                                                  ) : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * These lazy lookups are first read in init after the inflate call. That order matters because
     * lazy keeps its first result, even when the lookup finds nothing.
     */
    private val tvTitle by lazy { findViewById<TextView>(ViewIds.TITLE) }
    private val tvSubtitle by lazy { findViewById<TextView>(ViewIds.SUBTITLE) }
    private val rvFavoriteList by lazy { findViewById<RecyclerView>(ViewIds.FAVORITE_LIST)}
    private var favoriteAdapter: FavoriteAdapter

    init{
        inflate(context, ResIds.favorite_selector_layout,this)
        tvTitle?.text = title
        tvSubtitle?.text = subtitle

        // The adapter starts with the given index and list, and its click callback is routed back
        // into this view.
        favoriteAdapter = FavoriteAdapter(favoriteIndex, favoriteList) { favoriteSelected -> notifyFavoriteSelected(favoriteSelected) }

        rvFavoriteList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = favoriteAdapter
        }
    }

    private fun notifyFavoriteSelected(favoriteSelected: Int){
        selectFavorite(favoriteSelected)
    }

    /**
     * The adapter is updated before the callback runs, so the listener already sees the new
     * selection.
     */
    fun selectFavorite(favoriteSelected: Int){
        favoriteAdapter.setSelectedIndex(favoriteSelected)
        onFavoriteSelected(favoriteSelected)
    }
}
