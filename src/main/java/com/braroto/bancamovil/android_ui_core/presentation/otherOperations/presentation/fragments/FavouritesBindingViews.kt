package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments

import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.AbstractCardBinding
import app.binding.shared.FavouritesBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import ui.errordialog.Event

/*
 * The favourites sheet's views under the names the sheet reads them by; the binding holds them
 * under its layout's names.
 */

/** The alert shown when there are no favourites. */
internal val FavouritesBinding.emptyFavouritesAlert: AbstractCardBinding get() = emptyAlert

/** The alert's card, which opens the help centre. */
internal val AbstractCardBinding.mcvContainer: MaterialCardView get() = rootCard

/** "Show all": opens every favourite. */
internal val FavouritesBinding.btnShow: MaterialButton get() = actionButton

/** The favourites and the other operations. */
internal val FavouritesBinding.rvFavourites: RecyclerView get() = favouritesList
internal val FavouritesBinding.rvOtherOperations: RecyclerView get() = recentList

/** The favourites title above the empty alert, the one above the list, and the operations title. */
internal val FavouritesBinding.tvFavouritesTitleTop: MaterialTextView get() = headerText
internal val FavouritesBinding.tvFavouritesTitle: MaterialTextView get() = messageText
internal val FavouritesBinding.tvOtherOperationsTitle: MaterialTextView get() = footerText

/** The event's content whether or not it was already handled. */
internal fun <T> Event<T>.requireContent(): T = peekContent()
