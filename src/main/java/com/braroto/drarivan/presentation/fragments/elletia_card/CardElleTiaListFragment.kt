/*
 * Shows the list of deferred purchases, using a view model shared with the host activity. The data
 * is reloaded on every resume, and state emissions are observed on the view lifecycle. A Data
 * state shows the items, or the empty view when the list is empty. A NoDeferListState shows the
 * shimmer. Clicks on the new-purchase container and on the empty view go to showRenraTra. Item
 * selection and amortize go through adapter callbacks to the view model. One adapter is kept in a
 * field and reused across emissions.
 */
package com.braroto.drarivan.presentation.fragments.elletia_card

import app.action.BaseViewModel
import app.cards.list.SpecialBuyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import databinding.FragmentSpecialBuyListBinding
import app.renratra.CardElleTiaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.ColorUtils.getSecondaryColor
import app.card.vo.ElleTiaListItemVO as DeferredPurchaseItem

/**
 * lista de compras aplazadas
 */
class CardElleTiaListFragment : BaseFragment2<CardElleTiaViewModel, CardElleTiaViewModel.CardDeferState, BaseViewModel.UiEvent>() {

    private var screenTag = "ComprasAplazadas"

    /**
     * Scoped to the host activity by sharedViewModel, so other fragments of that activity get the
     * same instance and state.
     */
    override val viewModel: CardElleTiaViewModel by sharedViewModel()

    private lateinit var binding: FragmentSpecialBuyListBinding
    private var adapter: SpecialBuyAdapter? = null

    override val screenName: String get() = screenTag

    override fun getAssociatedViewModel(): CardElleTiaViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        binding = FragmentSpecialBuyListBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen requests fresh data.
        viewModel.reloadRenraTra()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClicks()
        observeEvents()
    }

    private fun observeEvents() {
        // States other than these two are ignored.
        viewModel.stateObservable.observe(viewLifecycleOwner, Observer<CardElleTiaViewModel.DeferListState> { state ->
            if (state is CardElleTiaViewModel.DeferListState.Data) {
                showItems(state.list)
            } else if (state is CardElleTiaViewModel.DeferListState.NoDeferListState) {
                showShimmer()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendTrackingEvent("posicion_compras_aplazadas")
    }

    private fun setupToolbar() {
        setStatusBarColor(getSecondaryColor(binding.root))
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupClicks() {
        // All three click targets call the same view model action.
        binding.newSpecialPurchaseContainer.setOnClickListener { viewModel.showRenraTra() }

        binding.emptyView.root.setOnClickListener { viewModel.showRenraTra() }
        binding.emptyView.titleText.setOnClickListener { viewModel.showRenraTra() }
    }

    private fun showShimmer() {
        with(binding) {
            specialPurchasesList.visibility = View.GONE
            emptyView.root.visibility = View.GONE
            shimmerLayout.apply {
                startShimmer()
                visibility = View.VISIBLE
            }
        }
    }

    private fun showEmpty() {
        with(binding) {
            emptyView.root.visibility = View.VISIBLE
            specialPurchasesList.visibility = View.GONE
            // The empty view also hides the new-purchase container.
            newSpecialPurchaseContainer.visibility = View.GONE
        }
        hideShimmer()
    }

    private fun showItems(items: List<DeferredPurchaseItem>) {
        // A Data state with an empty list goes to the empty view instead of the list.
        if (items.isNotEmpty()) {
            setItems(items)
            binding.specialPurchasesList.visibility = View.VISIBLE
            binding.emptyView.root.visibility = View.GONE
            hideShimmer()
        } else {
            showEmpty()
        }
    }

    private fun hideShimmer() {
        binding.shimmerLayout.apply {
            // Stops the animation before hiding the layout.
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun setItems(items: List<DeferredPurchaseItem>) {
        with(binding.specialPurchasesList) {
            // The adapter is built once, with its callbacks, on the first non-empty list; later
            // calls only push the new items as a mutable copy.
            val currentAdapter = this@CardElleTiaListFragment.adapter
            if (currentAdapter != null) {
                currentAdapter.updateItems(items.toMutableList())
            } else {
                this@CardElleTiaListFragment.adapter = SpecialBuyAdapter(
                    items,
                    onItemSelected = { elleTiaItem ->
                        viewModel.showSpecialBuyDetail(elleTiaItem)
                    },
                    onItemAmortize = { elleTiaId ->
                        viewModel.showAmortize(elleTiaId)
                    }
                )
            }

            // Inside this block, adapter is the RecyclerView property, so the field is assigned to
            // it on every call, and a new layout manager is set each time.
            adapter = this@CardElleTiaListFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
