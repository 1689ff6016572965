/*
 * Shows a bottom sheet with the user's favourites and a list of other operations. Both lists come
 * from an OtherOperationsViewModel built with a serialized OtherOperationsVO argument.
 * onViewCreated wires the clicks, subscribes to three LiveData streams and only then calls
 * loadAll, so the observers are in place before data arrives. Card taps go to the view model,
 * which replies on the operation-selected stream. handleAction then closes the sheet and passes
 * the action on, either as a navigation result or to the constructor callback.
 */
package com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments

import ui.bottomsheet2.ItemCardAdapter
import ui.bottomsheet2.SimpleItemAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.OperationSheetItems
import app.ui.base.BaseBottomSheetFragment
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.binding.shared.FavouritesBinding
import ui.errordialog.Event
import favorites.OtherOperationsViewModel
import app.util2.NavigationResultUtils
import operations.OtherOperationsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources4.StringIds

/**
 * The callback is held only by this instance, not in the arguments. handleAction invokes it for
 * actions that are not flagged for navigation.
 */
class OtherOperationsBottomSheet(
    private var optionSelected: ((OtherOperationsActionView) -> Unit)? = null
) : BaseBottomSheetFragment() {

    private lateinit var binding: FavouritesBinding

    private val viewModel: OtherOperationsViewModel by viewModel {
        // If the OTHER_OPERATION_VO key is missing or holds another type, the safe cast makes the
        // view model receive null as its parameter.
        parametersOf(arguments?.getSerializable("OTHER_OPERATION_VO") as? OtherOperationsVO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FavouritesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has no callback, so it closes itself and the
        // operation is picked again from its screen.
        if (savedInstanceState != null && optionSelected == null) {
            dismiss()
            return
        }
        setupClickListeners()
        observeViewModel()
        // Called after the observers are attached, so the first emissions of favourites and
        // suggestions reach the handlers.
        viewModel.loadAll()
    }

    private fun observeViewModel() {
        viewModel.getFavoritesLiveData().observe(this, ::onFavoritesChanged)
        viewModel.getSuggestionsLiveData().observe(this, ::onOperationsChanged)
        // Acts only when getContent yields a pair. Otherwise the emission is ignored.
        viewModel.getOperationSelected().observe(this) { it.getContent()?.let(::handleAction) }
    }

    private fun setupClickListeners() {
        binding.emptyFavouritesAlert.mcvContainer.setOnClickListener {
            activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(StringIds.url_help_center))
                )
            )
        }
        // The "show" button only appears when favourites exist, because onFavoritesChanged hides
        // it otherwise.
        binding.btnShow.setOnClickListener {
            viewModel.openAllFavorites()
        }
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    private fun onOperationsChanged(it: Event<List<String>>) {
        val operations = it.getContent()
        // A null or empty list, or one whose entries all fail to build a card, leaves the
        // operations title and list as they were.
        if (!operations.isNullOrEmpty()) {
            val items = toOperationCards(operations)
            if (items.isNotEmpty()) {
                binding.tvOtherOperationsTitle.visibility = View.VISIBLE
                binding.rvOtherOperations.visibility = View.VISIBLE
                bindOperations(items)
            }
        }
    }

    private fun onFavoritesChanged(it: Event<List<Favorite>>) {
        val favorites = it.getContent()
        // Null content is handled like an empty list. The empty-favourites alert, which links to
        // the help center, is shown in place of the cards.
        if (favorites.isNullOrEmpty()) {
            binding.emptyFavouritesAlert.mcvContainer.visibility = View.VISIBLE
            binding.btnShow.visibility = View.GONE
            binding.rvFavourites.visibility = View.GONE
            binding.tvFavouritesTitleTop.visibility = View.VISIBLE
            binding.tvFavouritesTitle.visibility = View.GONE
        } else {
            binding.emptyFavouritesAlert.mcvContainer.visibility = View.GONE
            binding.btnShow.visibility = View.VISIBLE
            binding.rvFavourites.visibility = View.VISIBLE
            bindFavorites(it.requireContent())
        }
    }

    private fun bindOperations(items: List<ItemCardBottomSheetVo>) {
        val adapter = SimpleItemAdapter(
            items = items,
            onItemClick = { index ->
                viewModel.onOperationClicked(items[index])
            }
        )
        binding.rvOtherOperations.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun bindFavorites(favorites: List<Favorite>) {
        val cards = toFavoriteCards(favorites)
        val adapter = ItemCardAdapter(
            items = cards.toMutableList(),
            showActions = false,
            onItemClick = { index ->
                val selectedFavorite = favorites.firstOrNull {
                    it.commandName == cards[index].commandName && it.name == cards[index].title
                }
                // Hands over the tapped favourite's position in the favourites the sheet shows
                selectedFavorite?.let { viewModel.onFavoriteClicked(favorites.indexOf(it)) }
            }
        )
        binding.tvFavouritesTitleTop.visibility = View.INVISIBLE
        binding.tvFavouritesTitle.visibility = View.VISIBLE
        binding.rvFavourites.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Favourites for which buildFavoriteItem returns null are left out of the list.
     */
    private fun toFavoriteCards(itemsFavorites: List<Favorite>) =
        itemsFavorites.mapNotNull { favorite ->
            OperationSheetItems.instance.buildFavoriteItem(requireContext(), favorite)
        }

    /**
     * Operations that build no card are dropped, and the rest are ordered by ascending code
     * through ItemComparator.
     */
    private fun toOperationCards(itemsOperations: List<String>) =
        itemsOperations.mapNotNull { operation ->
            OperationSheetItems.instance.buildOperationItem(requireContext(), operation)
        }.sortedWith(ItemComparator())

    private fun handleAction(pair: Pair<OtherOperationsActionView, Boolean>) {
        // The sheet is closed before the action is delivered, on either path.
        dismiss()
        // When flagged, the action goes back through the navigation host instead of the callback
        if (pair.second) {
            activity?.let { context ->
                if (context is BaseNavigationActivity<*, *, *>) {
                    // Publishes the action under the "OPERATIONS" key for the activity's nav host
                    // fragment.
                    NavigationResultUtils.setNavigationResult(
                        context,
                        pair.first,
                        "OPERATIONS",
                        context.navHostFragmentId
                    )
                }
            }
        } else {
            optionSelected?.invoke(pair.first)
        }
    }

    /**
     * Each element is cast to ItemCardBottomSheetVo, so sorting any other type throws
     * ClassCastException. Order follows compareValues on the code field.
     */
    class ItemComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val operation1 = o1 as ItemCardBottomSheetVo
            val operation2 = o2 as ItemCardBottomSheetVo
            return compareValues(operation1.code, operation2.code)
        }
    }
}
