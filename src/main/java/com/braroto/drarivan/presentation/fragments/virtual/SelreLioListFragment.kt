/*
 * Shows a list of virtual cards and its empty states, driven by a view model shared with the host
 * activity. onViewCreated wires click listeners, builds the RecyclerView with its adapter and
 * scroll listener, then subscribes to two LiveData streams: list state, which toggles three views
 * and feeds the adapter, and alias text, which becomes the search box hint. User actions and
 * scrolling only call view model methods, and a screen analytics event is sent on each onStart.
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.list.VirtualCardAdapter
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import app.databinding8.AbstractCardListBinding as FragmentVirtualCardsListBinding
import app.date.LanguageManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.StringResources
import app.util2.EndlessScrollListener
import app.card.screens.CardScreenMapper
import app.action.BaseViewModel
import selrelio.viewmodel.VirtualCardListViewModel

class SelreLioListFragment : BaseFragment2<VirtualCardListViewModel, VirtualCardListViewModel.Action, BaseViewModel.UiEvent>() {

    override val viewModel: VirtualCardListViewModel by sharedViewModel()
    private lateinit var adapter: VirtualCardAdapter

    private lateinit var binding: FragmentVirtualCardsListBinding

    /**
     * Each handled state shows exactly one of groupList, tvNoSelreLioFiltered and cvNoSelreLio and
     * hides the other two; any other state leaves visibility and the adapter as they were.
     */
    private fun renderState(state: VirtualCardListViewModel.UiState) {
        when (state) {
            is VirtualCardListViewModel.UiState.Created -> {
                binding.groupList.visibility = View.GONE
                binding.tvNoSelreLioFiltered.visibility = View.GONE
                binding.cvNoSelreLio.visibility = View.VISIBLE
            }

            is VirtualCardListViewModel.UiState.Updated -> {
                binding.groupList.visibility = View.GONE
                binding.tvNoSelreLioFiltered.visibility = View.VISIBLE
                binding.cvNoSelreLio.visibility = View.GONE
            }

            is VirtualCardListViewModel.UiState.Loaded -> {
                binding.groupList.visibility = View.VISIBLE
                binding.tvNoSelreLioFiltered.visibility = View.GONE
                binding.cvNoSelreLio.visibility = View.GONE
                // Only this branch touches the lateinit adapter, so it relies on setupRecyclerView
                // having assigned it; both halves of the result pair are passed together.
                adapter.updateSelreLio(
                    state.result.first,
                    state.result.second
                )
            }

            else -> {}
        }
    }

    /**
     * The fragment's adapter field and the RecyclerView's adapter property share a name, hence the
     * labelled this; when context is null nothing is created or attached.
     */
    private fun setupRecyclerView() = with(binding.recyclerView) {
        this@SelreLioListFragment.context?.let { ctx ->
            this@SelreLioListFragment.adapter = VirtualCardAdapter(
                emptyList(),
                repository,
                viewModel::openCardDetail
            )
            this.adapter = this@SelreLioListFragment.adapter
            val lm = LinearLayoutManager(ctx)
            this.layoutManager = lm
            addOnScrollListener(object : EndlessScrollListener(lm) {
                // Each load-more callback calls applyCardAlias; the fragment keeps no paging state
                // of its own.
                override fun onLoadMore() {
                    viewModel.applyCardAlias()
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.selreLioListState
            .observe(viewLifecycleOwner, this::renderState)

        // A null event or null content leaves the hint unchanged, while an empty string falls back
        // to searchBoxHint, so an empty alias shows the default hint and any other text replaces
        // it.
        viewModel.aliasResult
            .observe(viewLifecycleOwner) { event ->
                event?.getContent()?.let { text ->
                    binding.etSearchBox.hint = text.takeIf { it.isNotEmpty() }
                        ?: getString(StringResources.searchBoxHint)
                }
            }
    }

    private fun setupClickListeners() = with(binding) {
        secondCard.setOnClickListener { viewModel.emitReset() }
        rootLayout.setOnClickListener { viewModel.openCardSettings() }
        cvNoSelreLio.setOnClickListener { viewModel.openCardSettings() }
        etSearchBox.setOnClickListener { viewModel.emitReset() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVirtualCardsListBinding.inflate(LayoutInflater.from(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so returning to the screen registers the event again; a null
        // mapping sends nothing.
        CardScreenMapper.mapVirtualCard("listado_tarjetas_virtuales")
            ?.let { telemetry ->
                viewModel.registerScreenEvent(
                    event = telemetry.name,
                    params = telemetry.params,
                    enviroment = AnalyticsMetric.Environment.BUSINESS
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The alias refresh and setLoggedIn(false) happen only when isReady returns true; the view
        // setup below runs either way.
        if (viewModel.isReady()) {
            viewModel.refreshAlias()
            viewModel.setLoggedIn(false)
        }
        setupClickListeners()
        // Must come before observeViewModel so the adapter exists before a Loaded state can be
        // rendered.
        setupRecyclerView()
        observeViewModel()
    }

    override val screenName: String
        get() = "TJVirtualListado"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resolved lazily by Koin on first use in setupRecyclerView, even though it is declared last.
     */
    private val repository: LanguageManager by inject()

}
