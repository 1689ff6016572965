/*
 * Shows a flat-rate detail screen with a header (amount, next bill date, optional bonus, charts),
 * three insurance lists (included, can be included, coming soon) and action buttons. onCreateView
 * inflates the binding, then onViewCreated subscribes to the activity-shared view model's state.
 * Each state switches the shimmer and content visibility, and content states go through
 * renderViewState, which binds the header, the buttons and then each list. The three adapter
 * fields outlive single state emissions, so later states update the existing adapters. User taps
 * are forwarded to view model methods.
 */
package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.BaseViewModel
import app.date.formatWithPattern
import app.flatrate.FlatRateVO.Insurance
import app.insurance.detail.InsuranceAdapter
import app.insurance.detail.Step
import app.insurance.view.FlatRateProgressView
import app.insurance4.FlatRateDetailViewModel
import app.insurance4.FlatRateDetailViewModel.ViewState.FlatRateContent
import app.ui.base.BaseFragment2
import app.util2.visibleOrGone
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.binding2.DetailsBinding
import ui.binding2.FragmentFlatRateDetailBinding

class FlatRateDetailFragment :
    BaseFragment2<FlatRateDetailViewModel, FlatRateDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    /**
     * Assigned in onCreateView; the state observer reads it, which is why observation starts only
     * in onViewCreated.
     */
    private lateinit var binding: FragmentFlatRateDetailBinding
    /**
     * Each adapter stays null until the first content state, then holds whatever bindInsuranceList
     * returned so it can be reused.
     */
    private var adapterInsuranceIncluded: InsuranceAdapter? = null
    private var adapterInsuranceToInclude: InsuranceAdapter? = null
    private var adapterInsuranceComingSoon: InsuranceAdapter? = null

    private fun setupRecyclerView(recyclerView: RecyclerView, adapterFlatRate: InsuranceAdapter) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = adapterFlatRate
        }
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so its state is shared with
     * other fragments of that activity.
     */
    override val viewModel by sharedViewModel<FlatRateDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentFlatRateDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() = with(viewModel) {
        observeCommonEvents()

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and do not touch a
        // stale binding.
        getStateLiveData().observe(viewLifecycleOwner) { viewState ->
            binding.shimmerLayout.apply {
                // The shimmer animation runs only while loading; a state that is neither loading
                // nor content hides both the shimmer and the content.
                visibility = visibleOrGone(viewState.isLoading)
                if (viewState.isLoading) startShimmer() else stopShimmer()
            }
            binding.clContent.visibility = visibleOrGone(viewState.isContent)
            binding.btnContinue.visibility = visibleOrGone(viewState.isContent)

            // Only content states draw data; other states change visibility alone.
            when (viewState) {
                is FlatRateContent -> viewState.renderViewState()
                else -> {}
            }
        }
    }

    // Reuses the given adapter when present, attaching it only if the list has none yet
    private fun bindInsuranceList(
        title: TextView,
        recyclerView: RecyclerView,
        btnEdition: MaterialButton? = null,
        isEditionEnabled: Boolean = false,
        adapterFlatRate: InsuranceAdapter?,
        state: Step,
        data: Set<Insurance>,
        onClickFlatRateInsurance: (Insurance) -> Unit
    ): InsuranceAdapter {
        // An empty set hides the title and the list; the edit button also needs isEditionEnabled,
        // e.g. two items with editing disabled show the list but hide the button.
        title.visibility = visibleOrGone(data.isNotEmpty())
        recyclerView.visibility = visibleOrGone(data.isNotEmpty())
        btnEdition?.visibility = visibleOrGone(data.isNotEmpty() && isEditionEnabled)

        // An existing adapter keeps the click callback it was created with; only its data and step
        // are updated here.
        return adapterFlatRate?.apply {
            setInsurances(data)
            setState(state)
            // After the view is recreated, the stored adapter survives but the new RecyclerView
            // has none, so it is attached again.
            if (recyclerView.adapter == null) {
                setupRecyclerView(recyclerView, this)
            }
        } ?: InsuranceAdapter(data, state, onClickFlatRateInsurance).also { newAdapter ->
            setupRecyclerView(recyclerView, newAdapter)
        }
    }

    private fun FlatRateContent.bindComingSoonInsurances() {
        val comingSoonTitle = binding.tvInsuranceComingSoon
        val comingSoonList = binding.rvInsurancesComingSoon
        // The qualified this targets the fragment field, since the receiver here is
        // FlatRateContent. Taps in this list do nothing.
        this@FlatRateDetailFragment.adapterInsuranceComingSoon = bindInsuranceList(
            title = comingSoonTitle,
            recyclerView = comingSoonList,
            adapterFlatRate = adapterInsuranceComingSoon,
            state = when (this) {
                is FlatRateContent.ReadOnlyContent -> Step.Done
                is FlatRateContent.EditableContent -> Step.Editing.Error
            },
            data = flatRateVO.insurancesComingSoon,
            onClickFlatRateInsurance = {}
        )
    }

    private fun FlatRateContent.bindIncludedInsurances() {
        val includedTitle = binding.tvInsuranceIncluded
        val includedList = binding.rvInsuranceIncluded
        val includeButton = binding.secondaryButton
        // Taps toggle the insurance; secondaryButton is this section's edit button. The step is
        // Active when read-only and Editing.Processing when editable.
        this@FlatRateDetailFragment.adapterInsuranceIncluded = bindInsuranceList(
            title = includedTitle,
            recyclerView = includedList,
            btnEdition = includeButton,
            isEditionEnabled = flags.isEditionEnabled,
            adapterFlatRate = adapterInsuranceIncluded,
            state = when (this) {
                is FlatRateContent.ReadOnlyContent -> Step.Active
                is FlatRateContent.EditableContent -> Step.Editing.Processing
            },
            data = flatRateVO.insurances,
            onClickFlatRateInsurance = { insurance ->
                viewModel.toggleInsurance(insurance)
            }
        )
    }

    private fun FlatRateContent.bindToIncludeInsurances() {
        val toIncludeTitle = binding.tvInsuranceToInclude
        val toIncludeList = binding.rvInsuranceToInclude
        val toIncludeButton = binding.tertiaryButton
        // Taps add the insurance; tertiaryButton is this section's edit button. The step is Active
        // when read-only and Editing.Idle when editable.
        this@FlatRateDetailFragment.adapterInsuranceToInclude = bindInsuranceList(
            title = toIncludeTitle,
            recyclerView = toIncludeList,
            btnEdition = toIncludeButton,
            isEditionEnabled = flags.isEditionEnabled,
            adapterFlatRate = adapterInsuranceToInclude,
            state = when (this) {
                is FlatRateContent.ReadOnlyContent -> Step.Active
                is FlatRateContent.EditableContent -> Step.Editing.Idle
            },
            data = flatRateVO.insurancesCanBeIncluded,
            onClickFlatRateInsurance = { insurance ->
                viewModel.addInsurance(insurance)
            }
        )
    }

    private fun FlatRateContent.bindButtons(binding: FragmentFlatRateDetailBinding) {
        // Both edit buttons call the same toggle. Their labels come from string resource ids in
        // flags, and their visibility is set later by the list binders.
        binding.secondaryButton.apply {
            text = getString(flags.primaryLabelRes)
            setOnClickListener { viewModel.onEditionToggled() }
        }
        binding.tertiaryButton.apply {
            text = getString(flags.secondaryLabelRes)
            setOnClickListener { viewModel.onEditionToggled() }
        }
        binding.btnContinue.apply {
            // Runs after the observer set visibility from isContent, so for content states
            // flags.primaryVisibility has the final say.
            visibility = flags.primaryVisibility
            isEnabled = flags.primaryEnabled
            setOnClickListener { viewModel.onCreateFlatRateClicked() }
        }
    }

    private fun FlatRateContent.renderViewState() {
        val headerBinding = binding.header

        // Buttons are configured before the lists so that the list binders decide the edit
        // buttons' visibility last.
        bindHeader(headerBinding)
        bindButtons(binding)
        bindIncludedInsurances()
        bindToIncludeInsurances()
        bindComingSoonInsurances()
    }

    private fun FlatRateContent.bindCharts(linearCharts: LinearLayout) {
        // A null chart list leaves the current chart views in place. A non-null list is cleared
        // and rebuilt, so an empty list removes every chart.
        this.flatRateVO.charts?.let { chartList ->
            linearCharts.removeAllViews()
            chartList.forEach { chart ->
                linearCharts.addView(FlatRateProgressView(context = requireContext(), chart = chart))
            }
        }
    }

    private fun FlatRateContent.bindHeader(headerBinding: DetailsBinding) {
        // Only the included insurances decide between the empty and the full header groups.
        val hasInsurances = flatRateVO.insurances.isNotEmpty()
        headerBinding.groupInsuranceEmpty.visibility = visibleOrGone(!hasInsurances)
        headerBinding.groupInsuranceFull.visibility = visibleOrGone(hasInsurances)

        // The simulated amount is preferred, and monthlyAmount is used only when no simulation
        // exists.
        var percentageData = flatRateVO.monthlyAmountSimulation

        if (percentageData == null) {
            percentageData = flatRateVO.monthlyAmount
        }

        headerBinding.apply {
            this.currencyAmount.text = percentageData.percentage
            this.decimalAmount.text = percentageData.percentageLabel
            this.integerAmount.text = percentageData.title
            // date stays null when there is no next bill; otherwise the bill time is formatted
            // with a pattern read from a string resource.
            val date = flatRateVO.nextBill?.let { nextBillVO ->
                val time: Long = nextBillVO.date.time
                val format: String = resources.getString(nextBillVO.dateFormat)
                formatWithPattern(time, format)
            }

            // An empty bonus string selects the single-value layout; any other bonus shows the
            // bonus group with the bonus and date.
            if (flatRateVO.bonus.isEmpty()) {
                this.textNextBillingValueSingle.text = date
                headerBinding.groupSingle.visibility = View.VISIBLE
                headerBinding.groupWithBonus.visibility = View.GONE
            } else {
                headerBinding.textBonusValue.text = flatRateVO.bonus
                headerBinding.textNextBillingValue.text = date
                headerBinding.groupSingle.visibility = View.GONE
                headerBinding.groupWithBonus.visibility = View.VISIBLE
            }

            this.firstValue.setOnClickListener {
                viewModel.consultSimulationDocument()
            }
        }

        bindCharts(headerBinding.linearCharts)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // lifecycleActivity can be null when the fragment is detached, in which case the click
            // does nothing.
            lifecycleActivity?.let {
                it.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so it repeats each time the fragment becomes visible again.
        viewModel.navigateToContact()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupToolbar()
    }
}
