/*
 * Shows the insurance list and turns view-model output into screen changes. The fragment inflates
 * its binding, calls onViewReady and registers its observers in onViewCreated, then asks the view
 * model to open the business section on each start and to reload insurances on each resume. A
 * state stream toggles the list, empty, error and shimmer views and, for Content, fills the
 * RecyclerView through renderList. An event stream opens detail activities, the browser or bottom
 * sheets, and two further streams update a single list item or the coverage sheet, while item
 * events and coverage toggles are sent back to the view model.
 */
package app.insurance.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.benefit.model.ViewState
import app.res3.Dimens
import app.ui.adapter.EventListAdapter
import app.ui.adapter.SpacingItemDecoration
import app.ui.base.BaseFragment2
import app.ui.util.openUrlInBrowser
import app.util2.VisibilityUtils
import com.braroto.android_new_seguros.presentation.activity.FlatRateBannerDetailActivity
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.activity.InsuranceDetailActivity
import com.braroto.android_new_seguros.presentation.activity.InsuranceOnOffDetailActivity
import com.braroto.android_new_seguros.presentation.bottomSheet.ManageBottomSheet
import coverage.bottomsheet.CoverageOnOffBottomSheet
import coverage.bottomsheet.SpecialScreenDialogFragment
import insurance.viewmodel.InsuranceListViewModel
import insurance.viewmodel.InsuranceListViewModel.ViewEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding2.FragmentInsuranceListBinding
import ui.errordialog.Event

/**
 * The type arguments tie the base fragment to this view model and its ViewEvent type;
 * observeBaseState, called from observeAll, comes from that base.
 */
class InsuranceListFragment :
    BaseFragment2<InsuranceListViewModel, InsuranceListViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    /**
     * Koin resolves this lazily on first access, and it lives with the fragment rather than with
     * its view.
     */
    override val viewModel by viewModel<InsuranceListViewModel>()

    /**
     * Assigned in onCreateView and not reset in onDestroyView, so after the view is destroyed it
     * still refers to the old binding until the next onCreateView.
     */
    private lateinit var binding: FragmentInsuranceListBinding

    /**
     * A new sheet is created for every CoveragesBottomSheetEvent and replaces the previous one. If
     * bottomSheetData delivers content before the first such event, the field is read unassigned,
     * which throws UninitializedPropertyAccessException.
     */
    private lateinit var coveragesBottomSheet: CoverageOnOffBottomSheet

    /**
     * Null until the first Content state reaches renderList. It is cleared again when the view
     * is destroyed.
     */
    private var adapter: EventListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInsuranceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, including the return from the activities started below, so
     * reloadInsurances is requested each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadInsurances()
    }

    /**
     * onStart comes before onResume, so openBusinessSection is requested before each reload, and
     * both follow the observer registration in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        viewModel.openBusinessSection()
    }

    /**
     * The empty view is hidden before any state arrives. LiveData delivers its latest value to an
     * observer once it becomes active, so a value set during onViewReady still reaches the
     * observers registered right after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyInsurance.visibility = VisibilityUtils.toVisibility(false)
        viewModel.onViewReady()
        observeAll()
    }

    /**
     * Detaches the adapter from the RecyclerView and clears the field, so no adapter is kept
     * alongside the destroyed view; the next Content state then makes renderList rebuild the
     * adapter, layout manager and decoration on the new view.
     */
    override fun onDestroyView() {
        binding.rvInsurance.adapter = null
        adapter = null
        super.onDestroyView()
    }

    private fun observeAll() {
        observeBaseState()
        observeInsuranceItem()
        observeInsuranceState()
        observeCoverageClick()
        observeMoreInfo()
    }

    /**
     * Applies single-item updates by passing the pair's first and second to updateItem. Before the
     * first Content state the adapter is null, so the update is dropped.
     */
    private fun observeInsuranceItem() {
        viewModel.coveragesData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.apply {
                adapter?.updateItem(first, second)
            }
        })
    }

    /**
     * Forwards coverage updates to the most recently created sheet object, whether or not that
     * sheet is still showing.
     */
    private fun observeInsuranceState() {
        viewModel.bottomSheetData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.apply {
                coveragesBottomSheet.updateCoverage(first, second)
            }
        })
    }

    /**
     * contentEvents carries one-off navigation and dialog events, which InsuranceListObserver
     * handles.
     */
    private fun observeCoverageClick() {
        viewModel.contentEvents.observe(viewLifecycleOwner, InsuranceListObserver())
    }

    /**
     * stateData drives the screen's visibility and the list contents through
     * InsuranceStateObserver.
     */
    private fun observeMoreInfo() {
        viewModel.stateData.observe(viewLifecycleOwner, InsuranceStateObserver(viewModel))
    }

    /**
     * Builds the list on first use and afterwards only replaces its items. toMutableList copies
     * items, so the adapter gets its own list. Each item event the adapter reports, with its
     * position, goes to viewModel.onItemEvent.
     */
    private fun renderList(items: List<ViewState>) {
        val recycler = binding.rvInsurance
        val list: MutableList<ViewState> = items.toMutableList()

        // Read into a local so the null check smart-casts; adapter is a mutable property and
        // cannot be smart-cast directly.
        val currentAdapter = adapter

        // Once the list has been set up, only its items are refreshed
        if (currentAdapter != null && recycler.itemDecorationCount > 0) {
            currentAdapter.setItems(list)

        } else {
            // This branch also runs after view recreation. The adapter is cleared with the old
            // view, so everything is rebuilt.
            adapter = EventListAdapter(list) { item, event, position ->
                viewModel.onItemEvent(item, event, position)
            }
            recycler.adapter = adapter
            // The layout manager and decoration are set only here, together with the adapter,
            // which is why the decoration count works as the set-up marker checked above.
            recycler.layoutManager = LinearLayoutManager(requireContext())
            // If this ran on every refresh it would stack one more spacing decoration each time;
            // three Content states would leave three.
            recycler.addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    Dimens.SPACING,
                    Dimens.DECORATION_SPACING
                )
            )
        }
    }

    /**
     * Keeps the shimmer's visibility and animation in step: shown and started, or hidden and
     * stopped.
     */
    private fun FragmentInsuranceListBinding.showLoading(show: Boolean) {
        shimmerLayout.visibility = VisibilityUtils.toVisibility(show)

        if (show) shimmerLayout.startShimmer()
        else shimmerLayout.stopShimmer()
    }

    /**
     * getContentIfNotHandled returns the payload or null, and a null payload does nothing. Any
     * ViewEvent subtype not matched below falls into the empty else branch.
     */
    private inner class InsuranceListObserver : Observer<Event<ViewEvent>> {

        override fun onChanged(viewEvent: Event<ViewEvent>) {
            viewEvent.getContentIfNotHandled()?.apply {
                when (this) {
                    is ViewEvent.FlatRateBannerEvent -> {
                        // Activity launches go through activity?.let, so an event that arrives
                        // while there is no host activity is dropped instead of starting anything.
                        activity?.let { activity ->
                            val intent = FlatRateBannerDetailActivity.createIntent(
                                requireContext(),
                                data
                            )
                            activity.startActivity(intent)
                        }
                    }
                    is ViewEvent.FlatRateDetailEvent -> {
                        activity?.let { activity ->
                            val intent = FlatRateDetailActivity.createIntent(
                                requireContext(),
                                flatRate,
                                insurance
                            )
                            activity.startActivity(intent)
                        }
                    }
                    is ViewEvent.OpenUrlEvent -> {
                        activity?.let { activity ->
                            openUrlInBrowser(activity, url)
                        }
                    }
                    is ViewEvent.SpecialScreenEvent -> {
                        val specialScreenInsuranceOnOffDialogFragment = SpecialScreenDialogFragment.newInstance(
                            content
                        )
                        specialScreenInsuranceOnOffDialogFragment.show(
                            parentFragmentManager,
                            "SpecialScreenInsuranceOnOffDialogFragment.TAG"
                        )
                    }
                    is ViewEvent.InsuranceDetailEvent -> {
                        activity?.let { activity ->
                            val intent = InsuranceDetailActivity.createIntent(
                                requireContext(),
                                insurance
                            )
                            activity.startActivity(intent)
                        }
                    }
                    is ViewEvent.InsuranceOnOffDetailEvent -> {
                        activity?.let { activity ->
                            val intent = InsuranceOnOffDetailActivity.createIntent(
                                requireContext(),
                                insurance
                            )
                            activity.startActivity(intent)
                        }
                    }
                    is ViewEvent.CoveragesBottomSheetEvent -> {
                        // insuranceId and policyId are captured from this event, so every toggle
                        // in the sheet goes to changeCoverageState for the insurance that opened
                        // it, together with the position and coverage the sheet reports.
                        coveragesBottomSheet = CoverageOnOffBottomSheet(coverages) { position, coverage ->
                            viewModel.changeCoverageState(insuranceId, policyId, position, coverage)
                        }

                        coveragesBottomSheet.show(parentFragmentManager, "CoverageListBottomSheet.TAG")
                    }
                    is ViewEvent.ManageBottomSheetEvent -> {
                        // Unlike the sheets above, which use parentFragmentManager, this one is
                        // shown on childFragmentManager, so it belongs to this fragment's own
                        // fragment manager.
                        val manageBottomSheet = ManageBottomSheet.newInstance(options)
                        manageBottomSheet.show(childFragmentManager, "ManageBottomSheet")
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The view model passed in is only used by the two empty-view click listeners.
     */
    private inner class InsuranceStateObserver(
        private val insuranceViewModel: InsuranceListViewModel
    ) : Observer<Event<InsuranceListViewModel.State>> {
        /**
         * Each State sets the visibility of the list, the empty view, the error group and the
         * shimmer in one pass. It also re-registers both empty-view listeners, each of which calls
         * onInsuranceDetailClicked.
         */
        override fun onChanged(viewState: Event<InsuranceListViewModel.State>) {
            viewState.getContentIfNotHandled()?.apply {
                binding.rvInsurance.visibility = VisibilityUtils.toVisibility(isShowEmptyState())
                binding.emptyInsurance.visibility = VisibilityUtils.toVisibility(isContentState())
                binding.emptyInsurance.setMoreInfoClickListener {
                    insuranceViewModel.onInsuranceDetailClicked()
                }
                binding.emptyInsurance.setIconClickListener {
                    insuranceViewModel.onInsuranceDetailClicked()
                }
                binding.groupError.visibility = VisibilityUtils.toVisibility(isErrorState())
                // The shimmer runs while isEmptyState() is true and stops for any other state.
                binding.showLoading(isEmptyState())

                // Only Content carries items; every other state leaves the adapter's current
                // contents as they are.
                if (this is InsuranceListViewModel.State.Content)
                    renderList(items = items)
            }
        }
    }
}
