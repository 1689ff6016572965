/*
 * Static binding helpers: a view is shown only when favorite info exists and the injected config
 * is debuggable, and a label reads as an existing or a new favorite.
 */
package app.success.generic

import android.view.View
import android.widget.TextView
import app.favorite.FavoriteInfo
import app.resources.StringResources
import app.session.AppConfig
import org.koin.core.KoinComponent
import org.koin.core.inject

object FavoriteBinding : KoinComponent {

    private val favorites: AppConfig by inject()

    @JvmStatic
    fun bindVisibility(view: View, favoriteInfo: FavoriteInfo?) {
        view.visibility = if (favoriteInfo != null) {
            if (favorites.isDebuggable) View.VISIBLE else View.GONE
        } else
            View.GONE
    }

    @JvmStatic
    fun bindText(tv: TextView, favoriteInfo: FavoriteInfo?) {
        // Info with a null id counts as new, the same as no info at all.
        tv.text = if (favoriteInfo?.id != null) {
            tv.context.getString(StringResources.favoriteExisting)
        } else {
            tv.context.getString(StringResources.favoriteNew)
        }
    }
}
