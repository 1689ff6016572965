package com.braroto.drarivan.presentation.fragments.virtual

import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import app.databinding8.AbstractCardListBinding
import selrelio.viewmodel.VirtualCardListViewModel

/*
 * The virtual card list (fragment_virtual_cards_list) is bound by AbstractCardListBinding, as the card
 * module's binder mapper builds it (CardListBinding); its views under the names the list reads: the
 * list group, the "none match the filter" text (its one text), the "no virtual cards" card (the
 * first card) and the search box.
 */
internal val AbstractCardListBinding.groupList: Group get() = contentGroup
internal val AbstractCardListBinding.tvNoSelreLioFiltered: TextView get() = titleText
internal val AbstractCardListBinding.cvNoSelreLio: CardView get() = firstCard
internal val AbstractCardListBinding.etSearchBox: EditText get() = searchInput

/* The list view model's state and readiness under the names the list reads them by. */
internal val VirtualCardListViewModel.selreLioListState: LiveData<VirtualCardListViewModel.UiState> get() = cardsState
internal fun VirtualCardListViewModel.isReady(): Boolean = getReady()
