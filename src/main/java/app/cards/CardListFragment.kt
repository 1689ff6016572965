/*
 * Shows the user's cards in a RecyclerView and passes every card action to CardsViewModel, whose
 * LiveData streams drive what appears on screen. onCreateView inflates the binding and builds the
 * adapter with an empty list. It then registers observers: emitted lists replace the adapter
 * contents, single-card events patch one row, and content events open the card detail activity or
 * one of two bottom sheets. onResume calls observeCards on the view model every time the fragment
 * comes back to the foreground.
 */
package app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.card.navigation.CardIntents
import app.cards.list.CardListAdapter
import app.cards.repository.CardRepository
import app.databinding8.SelreLioListBinding
import app.date.LanguageManager
import app.resources.R
import app.resources4.R as CoreR
import app.ui.base.BaseFragment2
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments.AllFavoritesBottomSheet
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments.OtherOperationsBottomSheet
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO
import operations.OtherOperationsVO
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import selrelio.viewmodel.CardsViewModel

class CardListFragment : BaseFragment2<CardsViewModel, CardsViewModel.CardsState, BaseViewModel.UiEvent>() {

    private lateinit var binding: SelreLioListBinding
    /**
     * Created in setupCards; the observers use safe calls, so they do nothing while this is null.
     */
    private var adapter: CardListAdapter? = null

    override val viewModel: CardsViewModel by viewModel()
    private val localeProvider by inject<LanguageManager>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the root is returned from onCreateView and the fragment
        // attaches it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.virtual_cards_list, container, false)
        // Ties data-binding updates to the view lifecycle, so bound expressions stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel

        // Must run after binding is assigned because it sets up binding.rvCards; the real cards
        // arrive later through the cards observer.
        setupCards(listOf())

        binding.emptyView.setIconClickListener {
            viewModel.registerDeeplinkCallback()
        }

        // Observers use viewLifecycleOwner, so each recreated view registers a fresh set and the
        // old set is dropped with the old view.
        observeViewModel()

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        viewModel.observeCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateCardInAdapter(card: CardModel) {
        adapter?.updateCard(card)
    }

    private fun navigateToMovements(navigation: CardsViewModel.CardsState.CardDetail){
        // Sends the whole card list plus the selected index, so the detail screen receives every
        // card and the position to open on.
        CardIntents.cardDetailIntent(
            requireContext(),
            "CardNavigationEvent.Movements",
            navigation.cardList,
            navigation.cardIndexSelected
        )
            .run(::startActivity)
    }

    private fun showCardOperations(card: CardModel) {
        OtherOperationsBottomSheet { action ->
            viewModel.handleOtherOperationAction(action)
        }.apply {
            // A null favorites list becomes an empty list before it is passed to the sheet under
            // "OTHER_OPERATION_VO".
            arguments = bundleOf(
                "OTHER_OPERATION_VO" to OtherOperationsVO(
                    hashId = card.hashId,
                    favoritesList = card.favorites ?: emptyList(),
                    operationsList = card.operations,
                    hasNavigationComponent = false
                )
            )
        }.show(childFragmentManager, "OtherOperationsBottomSheet")
    }

    private fun showFavorites(itemsFavorites: List<Favorite>) {
        AllFavoritesBottomSheet {
            viewModel.handleAllFavoriteAction(it)
        }.apply {
            // The sheet title comes from the core string resources, and the chosen favorite goes
            // back to handleAllFavoriteAction.
            arguments = bundleOf(
                "FAVORITE_VO" to AllFavoriteVO(
                    this@CardListFragment.getString(CoreR.string.favorites_title_list),
                    itemsFavorites,
                    false
                )
            )
        }.show(childFragmentManager, "AllFavoritesBottomSheet")
    }

    private fun setupCards(cardList: List<CardModel>) {
        val ctx = requireContext()
        // toMutableList gives the adapter its own copy, and every click or switch callback only
        // forwards its arguments to the view model.
        adapter =  CardListAdapter(
            cardImageHelper = CardRepository(ctx),
            locale = localeProvider.locale,
            cardsList = cardList.toMutableList(),
            onClickCard = { viewModel.onCardSelected(it) },
            onClickOperations = { viewModel.showCardDetail(it) },
            onClickFavoriteOperation = { position, action -> viewModel.onCardOperation(position, action) },
            onSwitchState = { position, view -> viewModel.toggleCard(position, view) }
        )

         binding.rvCards.apply {
            // Qualified with the fragment label because inside apply, a bare adapter would refer
            // to the RecyclerView's own property.
            adapter = this@CardListFragment.adapter
            layoutManager = LinearLayoutManager(this@CardListFragment.context)
        }
    }

    private fun observeViewModel() {
        observeBaseEvents()
        // Only CardDetail and Operations trigger UI here; content that is null or any other state
        // is ignored.
        viewModel.contentEvents.observe(viewLifecycleOwner) {
            it.getContent()?.let { navigation ->
                when(navigation){
                    is CardsViewModel.CardsState.CardDetail -> navigateToMovements(navigation)
                    is CardsViewModel.CardsState.Operations -> showCardOperations(navigation.card)
                    else -> {}
                }
            }
        }

        // Each emission replaces the whole adapter content with a copy of the emitted list.
        viewModel.cards.observe(viewLifecycleOwner) { cardList ->
            adapter?.replaceCards(cardList.toMutableList())
        }

        // A single changed card is patched through updateCardInAdapter instead of reloading the
        // list.
        viewModel.selectedCard.observe(viewLifecycleOwner) {
            it.getContent()?.let {card->
                updateCardInAdapter(card)
            }
        }

        viewModel.favorites.observe(viewLifecycleOwner) { favoriteList ->
            favoriteList.getContent()?.let {
                showFavorites(it)
            }
        }
    }
}
