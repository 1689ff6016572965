/*
 * A bottom sheet that lists the favorites loaded by FavoritesViewModel as cards, with an edit mode
 * for swipe-to-delete and drag reordering. onViewCreated asks for the list and then registers
 * observers: list events rebuild the adapter, screen-state events switch between edit and display
 * mode, and action events are passed on either as a navigation result or to the constructor
 * callback. Two lists are kept in step. favorites holds every loaded favorite in view-model order,
 * and cardFavorites holds only those that produced a card, in adapter order. favoriteIndex
 * converts between the two by identity, so every view-model call gets a favorites index rather
 * than an adapter position.
 */
package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBottomSheetFragment
import ui.bottomsheet2.ItemCardAdapter as FavoriteItemAdapter
import ui.bottomsheet2.SwipeDeleteCallback
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import databinding.AllFavoritesBottomSheetBinding
import favorites.FavoritesViewModel
import app.banner.OperationSheetItems
import app.util2.NavigationResultUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources4.StringIds
import java.util.Collections

class AllFavoritesBottomSheet(private var optionSelected: ((AllFavoriteVOActionView) -> Unit)? = null) :
    BaseBottomSheetFragment() {
    /**
     * The view model gets the AllFavoriteVO stored under "FAVORITE_VO", or null when the fragment
     * has no arguments.
     */
    private val viewModel by viewModel<FavoritesViewModel> {
        parametersOf(arguments?.getParcelable<AllFavoriteVO>("FAVORITE_VO"))
    }
    private lateinit var favoriteItemAdapter: FavoriteItemAdapter
    /**
     * Created on the first switch to edit mode, then reused; display mode detaches it but keeps
     * it.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Index space of the view model: positions passed to removeFavorite, moveFavorite and
     * onItemSelected refer to this list.
     */
    private val favorites = mutableListOf<Favorite>()
    /**
     * Parallel to adapter positions: entry i is the favorite shown at card i.
     */
    private val cardFavorites = mutableListOf<Favorite>()
    private lateinit var binding: AllFavoritesBottomSheetBinding

    private class FavoriteSwipeCallback(
        context: Context,
        binding: AllFavoritesBottomSheetBinding,
        private val allFavoritesBottomSheet: AllFavoritesBottomSheet
    ) : SwipeDeleteCallback(context) {

        // A swipe to the left deletes the item
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (direction == ItemTouchHelper.LEFT) {
                val itemRemoved = viewHolder.adapterPosition
                allFavoritesBottomSheet.favoriteItemAdapter.notifyDeleteClick(itemRemoved)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Always returns true, so ItemTouchHelper treats every move as accepted and the
            // adapter decides how to apply it.
            val sourcePosition = viewHolder.adapterPosition
            val targetPosition = target.adapterPosition
            allFavoritesBottomSheet.favoriteItemAdapter
                .notifyItemMoved2(sourcePosition, targetPosition)
            return true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = AllFavoritesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close icon and the dismiss() in the item click
        // handler.
        viewModel.postAction(AllFavoriteVOActionView.OnDismiss)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadAllFavorites()
        setupClickListeners()
        observeViewModel()
    }

    private fun showEditMode() {
        binding.btnEdit.text = getString(StringIds.favoritesSave)
        favoriteItemAdapter.setShowActions(true)

        // Reattaches the existing helper; only when none exists yet does it build the swipe
        // callback and helper once.
        itemTouchHelper?.attachToRecyclerView(binding.recyclerView) ?: run {
            val callback = FavoriteSwipeCallback(requireContext(), binding, this)
            itemTouchHelper = ItemTouchHelper(callback).also { helper ->
                helper.attachToRecyclerView(binding.recyclerView)
            }
        }
    }

    private fun showDisplayMode()  = with(binding) {
        btnEdit.text = getString(StringIds.favoritesEdit)
        favoriteItemAdapter.setShowActions(false)
        // Attaching to null turns off swipe and drag, and the helper stays available for the next
        // edit mode.
        itemTouchHelper?.attachToRecyclerView(null)
    }

    private fun observeViewModel() {
        viewModel.getFavoritesLive().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                showFavorites(it)
            }
        })

        viewModel.getMessage().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { message ->
                binding.tvFavouritesTitle.text = message
            }
        })

        viewModel.getRemovedFavorite().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // The favorites-list index from the pair is mapped back to the card position.
                val removed = favorites.getOrNull(it.second)
                // The card position is looked up by identity before favorites is changed. Example:
                // favorites [A,B,C] with cards [A,C], removed index 2 → C at position 1. A
                // favorite without a card gives -1, and then only favorites shrinks.
                val position = cardFavorites.indexOfFirst { card -> card === removed }
                if (removed != null) favorites.removeAt(it.second)
                if (position >= 0) {
                    cardFavorites.removeAt(position)
                    favoriteItemAdapter.removeItem(position)
                }
            }
        })

        viewModel.getScreenState().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when(it){
                    is FavoritesViewModel.ScreenState.Loading -> showEditMode()
                    is FavoritesViewModel.ScreenState.Idle -> showDisplayMode()
                }
            }
        })
        viewModel.getActions().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { pair ->
                val (action, fromNavigationUseCase) = pair
                // Actions from the navigation flow go to the nav host as result "OPTION_SELECTED";
                // if the activity is not a BaseNavigationActivity, the action is dropped.
                if (fromNavigationUseCase) {
                    (activity as? BaseNavigationActivity<*, *, *>)?.let { navigationActivity ->
                        NavigationResultUtils.setNavigationResult(
                            navigationActivity, action, "OPTION_SELECTED", navigationActivity.navHostFragmentId
                        )
                    }
                } else {
                    // Without a constructor callback the action is dropped.
                    optionSelected?.invoke(action)
                }
            }
        })
    }

    private fun setupClickListeners() = with(binding){
        imageView.setOnClickListener{ dismiss() }
        btnEdit.setOnClickListener {viewModel.saveOrder()}
    }

    private fun showFavorites(favoritesList: List<Favorite>) {
        favorites.clear()
        favorites.addAll(favoritesList)
        binding.recyclerView.apply {
            // Every list event builds a new adapter; FavoriteSwipeCallback reads
            // favoriteItemAdapter through the fragment, so it always uses the newest one. In
            // onItemMoved, both positions are converted before anything changes; favorites has its
            // two entries swapped while cardFavorites moves one entry. Example: cards [A,B,C],
            // move 0→1 gives favorites B,A,… and cards [B,A,C].
            favoriteItemAdapter = FavoriteItemAdapter(
                items = toItemCardList(favoritesList).toMutableList(),
                onItemClick = { position ->
                    dismiss()
                    viewModel.onItemSelected(favoriteIndex(position))
                },
                onDeleteClick = {
                    viewModel.removeFavorite(favoriteIndex(it))
                },
                onItemMoved = { source, target ->
                    val from = favoriteIndex(source)
                    val to = favoriteIndex(target)
                    viewModel.moveFavorite(from, to)
                    Collections.swap(favorites, from, to)
                    cardFavorites.add(target, cardFavorites.removeAt(source))
                },
                onDragStart = { viewHolder -> itemTouchHelper?.startDrag(viewHolder) }
            )
            adapter = favoriteItemAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun toItemCardList(itemsFavorites: List<Favorite>): List<ItemCardBottomSheetVo> {
        val itemsFavoriteCard = mutableListOf<ItemCardBottomSheetVo>()
        // Rebuilt from scratch on each load. A favorite for which buildFavoriteItem returns null
        // gets neither a card nor a cardFavorites entry, which keeps both lists the same length.
        cardFavorites.clear()
        itemsFavorites.forEach { favorite ->
            OperationSheetItems.instance.buildFavoriteItem(requireContext(), favorite)?.let {
                itemsFavoriteCard.add(it)
                cardFavorites.add(favorite)
            }
        }
        return itemsFavoriteCard
    }

    /**
     * Gives the favorites index of the card at an adapter position, or -1 if that favorite is gone
     * from favorites. It throws if the position lies outside cardFavorites. Example: favorites
     * [A,B,C], cards [A,C], position 1 → 2.
     */
    private fun favoriteIndex(position: Int): Int =
        favorites.indexOfFirst { it === cardFavorites[position] }
}
