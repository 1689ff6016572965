/*
 * Shows an investments list driven by InvestmentsListViewModel. The fragment inflates its binding
 * in onCreateView and starts observing in onViewCreated. It asks the view model to refresh on
 * every onResume and to track the screen on every onStart. The view model's state LiveData
 * switches the layout among data, empty and error views, building a new recycler adapter for each
 * Data state. Its content events, each consumed at most once, open a web URL or start the plan
 * detail activity. Clicks on items, the header and the empty-state views are passed back to the
 * view model.
 */
package app.ixsavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.banking.model.ActionTarget
import app.binding2.FragmentInvestmentsListBinding
import app.exitaction.InvestmentsListViewModel
import app.exitaction.InvestmentsListViewModel.InvestmentsListEffect
import app.exitaction.InvestmentsListViewModel.InvestmentsListState
import app.investments.MarketSectionsAdapter
import app.investments.portfolio.Holding
import app.plan.navigation.PlanDetailIntentFactory
import app.resourceids3.R
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import app.ui.util.openUrlInBrowser
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.errordialog.Event
import java.util.Locale

class InvestmentListFragment :
    BaseFragment2<InvestmentsListViewModel, InvestmentsListEffect, BaseViewModel.UiEvent>() {

    /**
     * Resolved lazily through Koin's viewModel delegate, scoped to this fragment.
     */
    override val viewModel: InvestmentsListViewModel by viewModel()
    /**
     * Set in onCreateView; any access before that throws, as lateinit requires.
     */
    lateinit var binding: FragmentInvestmentsListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentInvestmentsListBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Builds a fresh adapter and layout manager on every call, so each Data state rebuilds the
     * list instead of updating it. Item, portfolio and stocks clicks reach the view model through
     * method references.
     */
    private fun setupAdapter(list: List<Holding>, currencyLocale: Locale) {
        val adapter = MarketSectionsAdapter(
            list,
            currencyLocale,
            viewModel::onInvestmentClicked,
            viewModel::openPortfolio,
            viewModel::openStocks
        )
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Lets an enclosing scrolling container drive scrolling instead of the recycler.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
    }

    /**
     * Fills each error text only when the popup and that field are non-null; otherwise the text
     * already shown stays.
     */
    private fun showError(error: ActionTarget?) {
        error?.let {
            it.popup?.title?.let {
                binding.tvErrorTitle.setText(it)
            }
            it.popup?.message?.let {
                binding.tvErrorSubtitle.setText(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the state is reloaded each time the
        // fragment returns to the foreground.
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreen("posicion_global")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Supplies the view model with the URL that its more-info action uses.
        viewModel.moreInfoUrl = resources.getString(R.string.investment_more_info_url)
        binding.flHeader.setOnClickListener {
            viewModel.openMarkets()
        }
    }
    private fun observeViewModel() {
        observeBaseEvents()
        // Bound to viewLifecycleOwner; getContentIfNotHandled returns null for an event already
        // handled, so a re-attached observer does not act twice.
        viewModel.contentEvents.observe(viewLifecycleOwner, Observer<Event<InvestmentsListEffect>> { event ->
            event.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is InvestmentsListEffect.GoToWebsite -> {
                        // Does nothing when the fragment has no activity.
                        activity?.let { safeActivity -> safeActivity.openUrlInBrowser(action.url) }
                    }
                    is InvestmentsListEffect.GoToPlanDetail -> {
                        // requireContext throws if the fragment is not attached.
                        requireContext().let {
                            startActivity(
                                PlanDetailIntentFactory.createIntent(
                                    it,
                                    action.vo
                                )
                            )
                        }
                    }
                }
            }
        })
        // Every branch sets the visibility of all five containers, so no view left visible by an
        // earlier state survives a switch.
        viewModel.getLiveState().observe(viewLifecycleOwner, Observer {
            when (it) {
                is InvestmentsListState.Data -> {
                    binding.recycler.visibility = VISIBLE
                    binding.llEmpty.visibility = GONE
                    binding.llNew.visibility = VISIBLE
                    binding.flHeader.visibility = VISIBLE
                    // Re-set on each Data state, replacing the previous listener.
                    binding.llNew.setOnClickListener {
                        viewModel.openInvestmentDeeplink()
                    }
                    binding.groupError.visibility = GONE
                    setupAdapter(it.investmentsDataList, it.currencyLocale)
                }
                is InvestmentsListState.EmptyState -> {
                    binding.llEmpty.visibility = VISIBLE
                    // The header stays visible in the empty state, unlike in the error state.
                    binding.flHeader.visibility = VISIBLE
                    binding.llEmpty.setIconClickListener {
                        viewModel.openInvestmentDeeplink()
                    }
                    binding.llEmpty.setMoreInfoClickListener {
                        viewModel.goToMoreInfo()
                    }
                    binding.recycler.visibility = GONE
                    binding.llNew.visibility = GONE
                    binding.groupError.visibility = GONE
                }
                is InvestmentsListState.Error -> {
                    binding.groupError.visibility = VISIBLE
                    binding.recycler.visibility = GONE
                    binding.llEmpty.visibility = GONE
                    binding.llNew.visibility = GONE
                    binding.flHeader.visibility = GONE
                    // A null error leaves the previously shown error texts in place.
                    it.error?.let { error -> showError(error) }
                }
            }
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
