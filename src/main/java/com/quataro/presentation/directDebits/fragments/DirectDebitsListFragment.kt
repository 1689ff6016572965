/*
 * Shows a searchable, paginated list of direct debits driven by a view model shared across the
 * activity. When the arguments carry a debit, it is handed straight to the view model, and the
 * list is not loaded. Otherwise search is wired up and the list is loaded. The adapter is built
 * lazily from the first filterOptions emission that carries a locale and a debit set, and later
 * emissions append to it. A detail event clears the adapter and navigates away, so the next view
 * creation reloads from the view model.
 */
package com.quataro.presentation.directDebits.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.payments.ui.DirectDebitAdapter
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import app.directdebit3.DirectDebit
import app.directdebit2.DirectDebitVO
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import app.action.BaseViewModel
import databinding.FragmentDirectDebitsListBinding
import app.receipt2.DirectDebitsListViewModel
import app.receipt2.DirectDebitsListViewModel.DebitsEvent
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.R
import account.format.ScreenRoutes
import app.util2.EndlessScrollListener
import utils.getSecondaryColor
import util.onTextChanged2
import utils.visibleOrGone
import java.util.Locale

class DirectDebitsListFragment : BaseFragment2<DirectDebitsListViewModel, DebitsEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentDirectDebitsListBinding
    /**
     * A null adapter means the list still has to be built from the next filterOptions emission; it
     * is reset to null before navigating to the detail screen.
     */
    private var adapter: DirectDebitAdapter? = null
    /**
     * Shared view model, so its data outlives this fragment's view while the detail screen is
     * open; onBackPressed clears its cache for that reason.
     */
    override val viewModel: DirectDebitsListViewModel by sharedViewModel()
    override fun getTitle(): String = "Domiciliaciones"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDirectDebitsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Logs the screen event on every onStart, so returning from another screen logs it again.
        val routeInfo = ScreenRoutes.INSTANCE.domiciliationScreen("listado_domiciliaciones")
        viewModel.registerScreenEvent(routeInfo.name, routeInfo.params, AnalyticsMetric.Environment.BUSINESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The key is removed after it is read, so a later view creation of this fragment takes the
        // else branch instead of opening the same debit again.
        if (arguments?.containsKey("BUNDLE_DEBIT") == true) {
            val debit = arguments?.getSerializable("BUNDLE_DEBIT") as DirectDebit
            arguments?.remove("BUNDLE_DEBIT")
            viewModel.onDebitClicked(debit)
        } else {
            setupSearch()
            loadDebits()
        }

        setupUi()
        observeViewModel()
    }

    private fun setupToolbar() {
        val barColor = getSecondaryColor(binding.root)
        (activity as? BaseNavigationActivity<*, *, *>)?.apply {
            setStatusBarColor(barColor)
            hideToolbar()
        }
        binding.toolbar.apply {
            setTitle(getString(R.string.direct_debits_title))
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.collapsingToolbar.apply {
            setContentScrimColor(barColor)
        }
    }

    override fun onBackPressed(): Boolean {
        // Clears the shared view model's cache before leaving, because the view model outlives
        // this screen.
        viewModel.clearCache()
        return super.onBackPressed()
    }

    private fun loadDebits() {
        // With an adapter already present, only the RecyclerView is rebound; otherwise reload
        // makes the view model emit filterOptions, whose observer builds the adapter.
        if (adapter != null) populateDebits() else viewModel.reload()
    }

    private fun populateDebits(locale: Locale? = null, debits: Set<DirectDebitVO>? = null) {
        // The adapter is created only when both locale and debits are given; a call with no
        // arguments just reattaches the existing adapter, or null.
        if (adapter == null && debits != null && locale != null) {
            adapter = DirectDebitAdapter(debits.toMutableSet(), { viewModel.onDebitSelected(it) }, locale)
        }

        binding.rvDirectDebitList.apply {
            this.adapter = this@DirectDebitsListFragment.adapter
            val listLayoutManager = LinearLayoutManager(context)
            layoutManager = listLayoutManager
            addOnScrollListener(object : EndlessScrollListener(listLayoutManager) {
                // Reaching the end of the list asks the view model for more debits when it decides
                // more are needed.
                override fun onLoadMore() { viewModel.reloadIfNeeded() }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.listState.observe(viewLifecycleOwner) { state ->
            setEmptyState(state?.showEmptyState == true)
            setListVisibility(state?.showContent == true)
        }
        // The emptyState flag drives the loading-more progress bar, not the empty-state layout.
        viewModel.emptyState.observe(viewLifecycleOwner) { binding.pbLoadingMore.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { adapter?.clearDebits() }
        // The pair holds the locale first and the debits second; debits are appended to an
        // existing adapter, or they build a new one when none exists.
        viewModel.filterOptions.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.run {
            adapter?.addDebits(second) ?: populateDebits(first, second)
        }}

        viewModel.messageEvent.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let {
            binding.ivClearText.visibility = visibleOrGone(it.showRetry)
            // When showEmpty is set, the search text is cleared.
            if (it.showEmpty) binding.etSearchBox.text?.clear()
        }}

        viewModel.contentEvents.observe(viewLifecycleOwner) { event ->
            when (val eventContent = event.getContentIfNotHandled()) {
                is DebitsEvent.GoToDirectDebitDetail -> {
                    // Dropping the adapter makes loadDebits request a fresh reload when this view
                    // is created again.
                    adapter = null
                    findNavController().navigateSafely(R.id.direct_debits_list_fragment, R.id.action_to_direct_debit_detail, bundle = bundleOf(
                    "BUNDLE_ACCOUNT" to eventContent.accountNumber,
                    "BUNDLE_DEBIT" to eventContent.debit)) }
            }
        }
    }

    private fun setupSearch() {
        setHasOptionsMenu(true)
        // Every text change in the search box is passed to filterDebits.
        binding.etSearchBox.onTextChanged2(viewModel::filterDebits)
        binding.cvSearchBox.visibility = View.VISIBLE
        // The clear icon does not clear the text itself; it asks the view model for an empty
        // message, and the messageEvent observer then clears the search box.
        binding.ivClearText.setOnClickListener { viewModel.emitEmptyMessage() }
    }

    /** The screen's base state (loading dialog) once its view exists. */
    private fun setupUi() {
        observeUiState()
    }

    private fun setListVisibility(isVisible: Boolean) {
        binding.rvDirectDebitList.visibility = visibleOrGone(isVisible)
    }

    private fun setEmptyState(show: Boolean) {
        binding.llEmptyState.visibility = visibleOrGone(show)
        // Showing the empty-state layout always hides the list, and hiding it shows the list.
        binding.rvDirectDebitList.visibility = visibleOrGone(!show)
    }
}
