/*
 * Shows a spending report card with a pie chart, a total, an operations or percent line and an
 * expense-group list, in one of two modes read from the fragment arguments. The ViewModel's state
 * LiveData drives rendering. Data refreshes the adapter and then binds the report, loading one of
 * two MotionLayout descriptions depending on whether an expense group is selected. Empty loads a
 * third description and returns the state to DEFAULT. A transition listener records progress and a
 * running flag, and on completion moves a small state machine toward collapsed or expanded; the
 * visibility of the summary views follows that state. Item taps and month picks are ignored while
 * a transition runs, and mode must be set in onViewCreated before any render reads it.
 */
package app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.card.screens.ExpenseFormatter
import app.card.vo.ExpenseTypeVO as ExpenseTypeItem
import app.card.vo.SpendingReportVO as SpendingReport
import app.cards.list.ExpenseGroupAdapter
import app.databinding8.PieSummaryBinding as FragmentCardSpendingReportBinding
import app.ui.base.BaseFragment2
import app.util2.ColorUtils.getBorderColor
import com.teldelix.widgets.components.charts.PieChartView
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.SpendingReportViewModel

/**
 * Fragment responsible for displaying and managing spending reports
 * across different time modes and interactions.
 */
class SpendingReportFragment : BaseFragment2<SpendingReportViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Koin's sharedViewModel resolves this ViewModel from the host activity's scope, not the
     * fragment's own.
     */
    override val viewModel: SpendingReportViewModel by sharedViewModel()
    private val title: String = "InformeGastos"

    /**
     * Adapter used to render expense groups.
     * Created with the first report and updated afterwards.
     */
    private var adapter: ExpenseGroupAdapter? = null
    /**
     * Returns the fixed title field.
     */
    override fun getTitle(): String = title

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCardSpendingReportBinding
    /**
     * Set only in onViewCreated, and only when arguments exist, so the fragment must be built
     * through create; otherwise the first read of mode throws.
     */
    private lateinit var mode: SpendingReportMode
    // Progress of the current MotionLayout transition
    private var progress = 0f

    // Whether a MotionLayout transition is running
    private var animationsActive = false

    // Current Layout State
    private var currentState: ReportState = ReportState.DEFAULT

    /**
     * Available display modes for the spending report.
     */
    sealed class SpendingReportMode : Serializable {
        /**
         * Renders month data and shows the operations count line.
         */
        object AmountMode : SpendingReportMode()
        /**
         * Renders year data; the operations line is gone in the no-selection layouts and shows a
         * percentage when a group is selected.
         */
        object PercentMode : SpendingReportMode()
    }
    /**
     * Represents layout states to properly control transitions
     * and visibility transitions in MotionLayout.
     */
    sealed class ReportState {
        /**
         * States come in pairs: HIDDEN and LOADED while a group is selected, EXPANDED and
         * COLLAPSED while none is. LOADED and COLLAPSED are the collapsed side of each pair.
         * DEFAULT is the start value and the value after reset.
         */
        object DEFAULT : ReportState()
        object LOADED : ReportState()
        object COLLAPSED : ReportState()
        object HIDDEN : ReportState()
        object EXPANDED : ReportState()
    }


    /**
     * The argument key written here must match the "MODE" key read in onViewCreated.
     */
    companion object Factory {
        /**
         * Creates a new {@link SpendingReportFragment}.
         *
         * @param mode Report Mode for the Fragment
         *
         * @return {@link SpendingReportFragment} Instance of this fragment
         */
        fun create(mode: SpendingReportMode) =
            SpendingReportFragment().apply {
                // A restored Bundle may give back a new instance of the mode object; every branch
                // tests mode with is, which still matches it.
                arguments = Bundle().apply { putSerializable("MODE", mode) }
            }
    }

    /**
     * Inflates the layout and binds the ViewModel to the screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentCardSpendingReportBinding.inflate(inflater, container, false)
        // Using the view lifecycle stops binding observers when the view is destroyed, even if the
        // fragment instance is kept.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Adjusts the summary views when a MotionLayout transition starts.
     */
    private fun handleState() {
        // Called as a transition starts, before animationsActive is set. HIDDEN gets LOADED's end
        // visibility (totals shown, title hidden) and LOADED gets HIDDEN's (totals hidden, title
        // shown), so the views match the far side of the selected pair while the animation runs.
        // Other states are left as they are.
        when (currentState) {
            ReportState.HIDDEN -> {
                binding.tvSRTotalVal.visibility = View.VISIBLE
                binding.tvSRTotalLabel.visibility = View.VISIBLE
                binding.tvSRSOperationPercent.visibility = View.VISIBLE
                binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
            }
            ReportState.LOADED -> {
                binding.tvSRTotalVal.visibility = View.INVISIBLE
                binding.tvSRTotalLabel.visibility = View.INVISIBLE
                binding.tvSRSOperationPercent.visibility = View.GONE
                binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Applied when a group is selected. DEFAULT or EXPANDED becomes HIDDEN with totals hidden.
     * COLLAPSED becomes LOADED, and only the percent line and title change, so the totals keep
     * their current visibility.
     */
    private fun showHiddenState() {
        if (currentState == ReportState.DEFAULT || currentState == ReportState.EXPANDED) {
            currentState = ReportState.HIDDEN
            binding.tvSRTotalVal.visibility = View.INVISIBLE
            binding.tvSRTotalLabel.visibility = View.INVISIBLE
            binding.tvSRSOperationPercent.visibility = View.GONE
            binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
        } else if (currentState == ReportState.COLLAPSED) {
            currentState = ReportState.LOADED
            binding.tvSRSOperationPercent.visibility = View.VISIBLE
            binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
        }
    }

    /**
     * Applied when no group is selected. DEFAULT or HIDDEN becomes EXPANDED with totals and title
     * shown. LOADED becomes COLLAPSED with the title hidden. In PercentMode the percent line is
     * gone in both cases.
     */
    private fun showExpandedState() {
        if (currentState == ReportState.DEFAULT || currentState == ReportState.HIDDEN) {
            currentState = ReportState.EXPANDED
            binding.tvSRTotalVal.visibility = View.VISIBLE
            binding.tvSRTotalLabel.visibility = View.VISIBLE
            if (mode is SpendingReportMode.PercentMode) {
                binding.tvSRSOperationPercent.visibility = View.GONE
            } else {
                binding.tvSRSOperationPercent.visibility = View.VISIBLE
            }
            binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
        } else if (currentState == ReportState.LOADED) {
            currentState = ReportState.COLLAPSED
            if (mode is SpendingReportMode.PercentMode) {
                binding.tvSRSOperationPercent.visibility = View.GONE
            } else {
                binding.tvSRSOperationPercent.visibility = View.VISIBLE
            }
            binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
        }
    }

    /**
     * Applies the collapsed layout once a transition ends past its midpoint.
     */
    private fun processCollapse() {
        // Runs when a transition completes with progress at or above 0.5. HIDDEN moves to LOADED
        // and EXPANDED to COLLAPSED, changing only the title label. LOADED and COLLAPSED keep
        // their state but get their full visibility reapplied, which undoes what handleState
        // changed at the start. Example: progress 0.73 while EXPANDED ends as COLLAPSED.
        when (currentState) {
            ReportState.HIDDEN -> {
                currentState = ReportState.LOADED
                binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
            }
            ReportState.EXPANDED -> {
                currentState = ReportState.COLLAPSED
                binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
            }
            ReportState.LOADED -> {
                currentState = ReportState.LOADED
                binding.tvSRTotalVal.visibility = View.VISIBLE
                binding.tvSRTotalLabel.visibility = View.VISIBLE
                binding.tvSRSOperationPercent.visibility = View.VISIBLE
                binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
            }
            ReportState.COLLAPSED -> {
                currentState = ReportState.COLLAPSED
                binding.tvSRTotalVal.visibility = View.VISIBLE
                binding.tvSRTotalLabel.visibility = View.VISIBLE
                if (mode is SpendingReportMode.PercentMode) {
                    binding.tvSRSOperationPercent.visibility = View.GONE
                } else {
                    binding.tvSRSOperationPercent.visibility = View.VISIBLE
                }
                binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    /**
     * Applies the expanded layout once a transition ends before its midpoint.
     */
    private fun processExpand() {
        // The mirror of processCollapse for progress below 0.5. LOADED returns to HIDDEN and
        // COLLAPSED to EXPANDED. HIDDEN and EXPANDED reapply their full visibility. Example:
        // progress 0.2 while COLLAPSED ends as EXPANDED with the title shown.
        when (currentState) {
            ReportState.LOADED -> {
                currentState = ReportState.HIDDEN
                binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
            }
            ReportState.COLLAPSED -> {
                currentState = ReportState.EXPANDED
                binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
            }
            ReportState.HIDDEN -> {
                currentState = ReportState.HIDDEN
                binding.tvSRTotalVal.visibility = View.INVISIBLE
                binding.tvSRTotalLabel.visibility = View.INVISIBLE
                binding.tvSRSOperationPercent.visibility = View.GONE
                binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
            }
            ReportState.EXPANDED -> {
                currentState = ReportState.EXPANDED
                binding.tvSRTotalVal.visibility = View.VISIBLE
                binding.tvSRTotalLabel.visibility = View.VISIBLE
                binding.tvSRSOperationPercent.visibility = if (mode is SpendingReportMode.PercentMode) View.GONE else View.VISIBLE
                binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Main observer for ViewModel state.
     * Handles loading, updating adapter, rendering data, and resetting UI.
     */
    private fun observeState() {

        // Only Data and Empty are handled; any other state leaves the screen unchanged.
        viewModel.getStateLiveData().observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is SpendingReportViewModel.UiState.Data -> {
                        val spendingReport = state.spendingReport
                        // The adapter step also fills the text fields on each expensesVO element
                        // in place, through buildExpenseTypeItems, before the summary is bound.
                        updateAdapter(spendingReport)
                        bindSpendingReport(spendingReport)
                    }
                    is SpendingReportViewModel.UiState.Empty -> {
                        reset()
                    }
                }
            }
        )
    }

    private fun updateAdapter(spendingReport: SpendingReport){
        // The adapter is created once, on the first Data state. Later reports pass the new list
        // and whether a group is selected.
        adapter?.let { existingAdapter ->
            existingAdapter.updateExpenses(buildExpenseTypeItems(mode, spendingReport), spendingReport.expenseGroupSelected != null)
        } ?: run {
            val newAdapter = ExpenseGroupAdapter(
                requireContext(),
                buildExpenseTypeItems(mode, spendingReport),
                mode
            ) { expenseCode ->
                if (!animationsActive) {
                    // The flag is set on the adapter before the ViewModel toggles the group, so it
                    // is already set when the next Data state calls updateExpenses.
                    adapter?.hasFlaggedExpense = true
                    viewModel.toggleExpense(expenseCode)
                }
            }

            binding.expenseGroups.adapter = newAdapter
            // The layout manager is attached only when the adapter is first created.
            binding.expenseGroups.layoutManager = LinearLayoutManager(requireContext())
            adapter = newAdapter
        }
    }

    /**
     * Takes mode as a parameter, which shadows the field of the same name.
     */
    private fun buildExpenseTypeItems(mode: SpendingReportMode, spendingReport: SpendingReport): List<ExpenseTypeItem> {
        val items = spendingReport.expensesVO.map { expense ->
            expense.apply {
                // The first operationsVal picks the plural form and the second fills its
                // placeholder, so 1 and 5 can use different wording.
                operationsText = resources.getQuantityString(
                    R.plurals.operations_mn,
                    operationsVal,
                    operationsVal
                )
                totalExpensedMonthText = getString(
                    R.string.amount,
                    totalExpensedMonthVal
                )
                totalExpensedYearText = getString(
                    R.string.amount,
                    totalExpensedYearVal
                )
            }
        }

        // AmountMode returns the month list sorted by formatted amount. PercentMode returns the
        // year list sorted by amount.
        return when (mode) {
            is SpendingReportMode.AmountMode -> ExpenseFormatter.INSTANCE.sortByFormattedAmount(spendingReport.expensesVOMonth)
            is SpendingReportMode.PercentMode -> ExpenseFormatter.INSTANCE.sortByAmount(spendingReport.expensesVOYear)
        }

    }

    /**
     * No expense selected.
     * Displays totals for the active mode.
     */
    private fun handleNoExpenseSelected(spendingReport: SpendingReport) {
        // With nothing selected, the label shows the general string.
        binding.tvSRTotalLabel.text = requireContext().getString(R.string.general)

        when (mode) {
            is SpendingReportMode.AmountMode -> {
                // Each slice uses codeInt as its id and percentMonthVal as its share, with a
                // category colour from ExpenseFormatter called with false.
                val pieSlices = spendingReport.expensesVOMonth.map {
                    PieChartView.Slice(it.codeInt, it.percentMonthVal, ExpenseFormatter.INSTANCE.getCategoryColorRes(it.codeType, false))
                }
                binding.spendingPie.setData(pieSlices)
                // A null id is passed, so no slice id is given as selected.
                binding.spendingPie.selectSlice(null)

                val amount = requireContext().getString(R.string.amount, spendingReport.totalExpensedMonth)
                binding.tvSRTotalVal.showAmountText(amount)
                // totalOperationsMonth is passed twice: once to choose the plural form and once as
                // the number shown.
                binding.tvSRSOperationPercent.text = resources.getQuantityString(
                    R.plurals.operations_mn,
                    spendingReport.totalOperationsMonth,
                    spendingReport.totalOperationsMonth
                )
            }

            is SpendingReportMode.PercentMode -> {
                val pieSlices = spendingReport.expensesVOYear.map {
                    PieChartView.Slice(it.codeInt, it.percentYearVal, ExpenseFormatter.INSTANCE.getCategoryColorRes(it.codeType, false))
                }
                binding.spendingPie.setData(pieSlices)
                binding.spendingPie.selectSlice(null)

                // The operations line text is not changed here; in PercentMode the state methods
                // make that view GONE.
                val amount = requireContext().getString(R.string.amount, spendingReport.totalExpensedYear)
                binding.tvSRTotalVal.showAmountText(amount)
            }
        }
    }

    /**
     * One expense selected.
     * Displays selected expense data using the appropriate mode.
     */
    private fun handleExpenseSelected(spendingReport: SpendingReport) {
        // With no selected group nothing is drawn; bindSpendingReport only calls this when the
        // group is non-null.
        val expense = spendingReport.expenseGroupSelected
        expense?.let {

            // The label and icon come from the selected group, and the icon is looked up by
            // expense.code.
            binding.tvSRTotalLabel.text = it.type
            binding.ivRosquillaIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), ExpenseFormatter.INSTANCE.getCategoryIconRes(it.expense.code))
            )

            when (mode) {

                is SpendingReportMode.AmountMode -> {
                    val pieSlices = spendingReport.expensesVOMonth.map {
                        PieChartView.Slice(it.codeInt, it.percentMonthVal, ExpenseFormatter.INSTANCE.getCategoryColorRes(it.codeType, false))
                    }
                    binding.spendingPie.setData(pieSlices)
                    // The selected group's codeInt is passed as the selected id, using the same
                    // ids the slices were built with.
                    binding.spendingPie.selectSlice(it.codeInt)

                    // Shows the group's preformatted month amount text rather than formatting an
                    // amount here.
                    binding.tvSRTotalVal.showAmountText(it.totalExpensedMonthText)

                    binding.tvSRSOperationPercent.text = it.operationsText
                }

                is SpendingReportMode.PercentMode -> {
                    val pieSlices = spendingReport.expensesVOYear.map {
                        PieChartView.Slice(it.codeInt, it.percentYearVal, ExpenseFormatter.INSTANCE.getCategoryColorRes(it.codeType, false))
                    }
                    binding.spendingPie.setData(pieSlices)
                    binding.spendingPie.selectSlice(it.codeInt)

                    binding.tvSRTotalVal.showAmountText(it.totalExpensedYearText)

                    // Formats the group's percentText into the percentage_ratio string.
                    binding.tvSRSOperationPercent.text =  requireContext().getString(R.string.percentage_ratio, it.percentText)
                }

            }
        }
    }

    /**
     * Tints the selector icon for the active mode and sets the subtitle from the ViewModel's month
     * label and year, or the year alone. It reads currentState before bindSpendingReport changes
     * it, and the show methods set the title label again afterwards.
     */
    fun updateMode(){
        when (mode){
            is SpendingReportMode.AmountMode ->  {
                binding.selectorIcon.setColorFilter(getBorderColor(requireContext()))
                binding.tvSRExpensesSubtitleLabel.text = requireContext().getString(R.string.spending_report_month_subtitle, viewModel.getMonthLabel(), viewModel.getCurrentYear())
            }
            is SpendingReportMode.PercentMode ->  {
                binding.selectorIcon2.setColorFilter(getBorderColor(requireContext()))
                binding.tvSRExpensesSubtitleLabel.text = requireContext().getString(R.string.spending_report_year_subtitle, viewModel.getCurrentYear())
            }
        }

        // The title is hidden only in LOADED and COLLAPSED. Example: after reset the state is
        // DEFAULT, so the title becomes visible.
        if ((currentState != ReportState.DEFAULT  && currentState != ReportState.EXPANDED && currentState != ReportState.HIDDEN)) {
            binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
        }
        else {
            binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
        }
    }
    /**
     * Reads the report mode, sets up the month selector button and MotionLayout
     * transition handling, and starts observing the ViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The cast throws if the stored value is not a SpendingReportMode.
            mode = it.getSerializable("MODE") as SpendingReportMode
        }


        // Two dimension resource ids are assigned to the total view, one for the integer part and
        // one for the decimal part.
        binding.tvSRTotalVal.textSizeInteger = R.dimen.text_size_18
        binding.tvSRTotalVal.textSizeDecimal = R.dimen.text_size_12

        /**
         * Opens the month selector.
         */
        binding.bottomAction.setOnClickListener {

            val title =  getString(R.string.spending_report_change_month_bottom_sheet_title)

            // The sheet starts at the ViewModel's current date and returns the picked date through
            // the lambda.
            val dialog = ChangeSpendingReportMonthBottomSheet.newInstance(
                title,
                currentDate = viewModel.getCurrentDate()
            ) { newDate ->
                // Ignore the selection while a transition is running
                if (!animationsActive) {
                    viewModel.updateDate(newDate)
                }

            }
            // Showing the sheet on childFragmentManager ties it to this fragment.
            dialog.show(childFragmentManager, "ChangeSpendingReportMonthBottomSheet")
        }

        binding.motionContainer.addTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // Visibility is adjusted before the flag is raised; the flag then blocks item taps
                // and date changes until completion.
                handleState()
                animationsActive = true
            }


            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // The qualified this is needed because the parameter shadows the field; the last
                // value seen decides the branch taken on completion.
                this@SpendingReportFragment.progress = progress
            }
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean,
                                             progress: Float) {

            }
            override fun onTransitionCompleted(motionLayout: MotionLayout?, stateId: Int) {

                // 0.5 counts as collapse. Example: a drag released at 0.5 runs processCollapse.
                if (progress >= 0.5) processCollapse() else if (progress < 0.5) processExpand()
                // Cleared only after the end-state visibility has been applied.
                animationsActive = false

            }
        })

        // Observation starts last, so the first emission finds mode, binding and the listener
        // already in place.
        observeState()
    }
    /**
     * Selects the report mode and renders the data based on selection state.
     */
    private fun bindSpendingReport(spendingReport: SpendingReport) {

        updateMode()

        if (spendingReport.expenseGroupSelected != null) {
            // A selected group uses the lv2 scene and the HIDDEN/LOADED pair; otherwise the lv1
            // scene and the EXPANDED/COLLAPSED pair are used.
            binding.motionContainer.loadLayoutDescription(R.xml.spending_report_card_lv2)
            showHiddenState()
            handleExpenseSelected(spendingReport)
        } else {
            binding.motionContainer.loadLayoutDescription(R.xml.spending_report_card_lv1)
            showExpandedState()
            handleNoExpenseSelected(spendingReport)
        }
    }

    /**
     * Loads the lv0 scene, clears the pie and resets the state to DEFAULT. The adapter and its
     * last list are kept.
     */
    private fun reset(){
        binding.motionContainer.loadLayoutDescription(R.xml.spending_report_card_lv0)
        currentState =  ReportState.DEFAULT
        binding.spendingPie.setData(emptyList())
        binding.spendingPie.selectSlice(null)
        updateMode()
    }
    /**
     * Reapplies the summary visibility for the current layout state.
     */
    override fun onResume() {
        super.onResume()
        // Reapplies the state's visibility in case views were changed while the fragment was not
        // resumed.
        updateSummaryVisibility()
    }
    override fun onPause() {
        super.onPause()
        // The same visibility is applied again on pause.
        updateSummaryVisibility()
    }
    /**
     * EXPANDED with ivRosquillaIcon not visible gets the full expanded layout with the title
     * shown. EXPANDED with the icon visible, COLLAPSED and LOADED show the totals with the title
     * hidden. The percent line is gone only in PercentMode, and only on the first path or in
     * COLLAPSED, so PercentMode LOADED keeps it visible. DEFAULT is left unchanged.
     */
    fun updateSummaryVisibility() {
        when (currentState) {
            ReportState.EXPANDED, ReportState.COLLAPSED, ReportState.LOADED -> {
                if (currentState == ReportState.EXPANDED && binding.ivRosquillaIcon.visibility != View.VISIBLE) {
                    binding.tvSRTotalVal.visibility = View.VISIBLE
                    binding.tvSRTotalLabel.visibility = View.VISIBLE
                    binding.tvSRSOperationPercent.visibility = View.VISIBLE
                    if (mode is SpendingReportMode.PercentMode) {
                        binding.tvSRSOperationPercent.visibility = View.GONE
                    }
                    binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
                    return
                }
                binding.tvSRTotalVal.visibility = View.VISIBLE
                binding.tvSRTotalLabel.visibility = View.VISIBLE
                binding.tvSRSOperationPercent.visibility = View.VISIBLE
                if (currentState == ReportState.COLLAPSED && mode is SpendingReportMode.PercentMode) {
                    binding.tvSRSOperationPercent.visibility = View.GONE
                }
                binding.tvSRExpensesTitleLabel.visibility = View.INVISIBLE
            }
            ReportState.HIDDEN -> {
                binding.tvSRTotalVal.visibility = View.INVISIBLE
                binding.tvSRTotalLabel.visibility = View.INVISIBLE
                binding.tvSRSOperationPercent.visibility = View.GONE
                binding.tvSRExpensesTitleLabel.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
