/*
 * Shows the on/off insurance detail screen: a state card with a switch and an animation, a
 * calendar that marks last month's active days next to the charged amount, and a beneficiaries
 * section. The view model is shared with the consumption history screen through Koin's
 * getSharedViewModel. The detailScreen LiveData drives the shimmer, content visibility and toolbar
 * title, and a Data state rebinds all three sections through bindVo. The insuranceVO and
 * insuranceDetail events rebind only the card or only the beneficiaries. The binding b is inflated
 * in onCreateView, which must run before onViewCreated sets up the toolbar, scroll listener and
 * observers.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.calendar.CalendarDayConverter.INSTANCE as CalendarDayConverter
import app.calendar2.OnOffState
import app.date.DateFormatter
import app.insurance.action.InsuranceAction
import app.insurance2.ClientType
import app.insurance3.InsurancePages
import app.ui.base.BaseFragment2
import app.action.BaseViewModel.UiEvent
import app.util2.visibleOrGone
import com.braroto.android_new_seguros.R
import com.braroto.android_new_seguros.presentation.widget.benificiaries.MultiBeneficiaryView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.core.content.ContextCompat
import ui.binding2.BeneficiaryCalendarBinding

class InsuranceOnOffDetailFragment :
    BaseFragment2<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, UiEvent>() {

    override val screenName: String get() = "OnOffDetalle"

    /**
     * With LazyThreadSafetyMode.NONE the view model is resolved on first access without
     * synchronization, so it must only be read from the main thread.
     */
    override val viewModel: InsuranceOnOffDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(InsuranceOnOffDetailViewModel::class)
    }

    private lateinit var b: BeneficiaryCalendarBinding
    /**
     * Holds the last vertical offset of nestedScrollView, written by setupScroll. onResume reads
     * it to choose between an expanded and a collapsed app bar.
     */
    private var scrollPosition: Int = 0

    private fun bindCardState(b: BeneficiaryCalendarBinding, vo: OnOffState) {

        b.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), vo.backgroundColor))

        with(b.animationView) {
            setAnimation(vo.stateLottie)
            // Resetting progress to 0 replays the state animation from the start on every rebind,
            // not from where the previous animation stopped.
            progress = 0f
            playAnimation()
        }

        with(b.switchView) {
            isChecked = vo.enabled
            // A switch toggles itself before its click listener runs, so isChecked here is the
            // value the user just chose.
            setOnClickListener { viewModel.changeInsuranceOnOff(isChecked) }
        }

        b.stateTitle.text = getString(vo.detailTextRes)

        // OnOffState is matched exhaustively. Enabling and DisabledTime format eventDate with the
        // day-of-month pattern and pass it as a format argument, while Disabled uses its text
        // without an argument.
        b.stateSubtitle.text = when (vo) {
            is OnOffState.Enabling -> {
                val date = DateFormatter.formatWithPattern(vo.eventDate?.time, getString(R.string.day_of_month_format_with_time))
                getString(vo.stateTextRes, date)
            }
            is OnOffState.Disabled -> {
                getString(vo.stateTextRes)
            }
            is OnOffState.DisabledTime -> {
                val date = DateFormatter.formatWithPattern(vo.eventDate?.time, getString(R.string.day_of_month_format_with_time))
                getString(vo.stateTextRes, date)
            }
        }

        // The bottom sheet receives the enabled flag captured from this state, so it reflects the
        // state from the latest bind.
        this.b.actionButton.setOnClickListener { viewModel.showOnOffBottomSheet(vo.enabled) }

    }

    private fun bindBeneficiaries(b: BeneficiaryCalendarBinding, vo: OnOffState) {
        // The section is made visible first because an earlier bind with DESCONOCIDO may have
        // hidden it.
        b.clBeneficiaries.visibility = View.VISIBLE
        // CUSTOM shows the beneficiary list with an add action. LEGALES switches the view to legal
        // mode and sets no list. DESCONOCIDO hides the whole section.
        when(vo.beneficiariesType) {
            ClientType.CUSTOM -> {
                b.beneficiariesView.apply {
                    setMode(MultiBeneficiaryView.Mode.BENEFICIARY)
                    setBeneficiaries(vo.beneficiaries)
                    onAddClicked = { viewModel.openBeneficiaryForm() }
                }
            }
            ClientType.LEGALES -> {
                b.beneficiariesView.setMode(MultiBeneficiaryView.Mode.LEGAL)
            }
            ClientType.DESCONOCIDO -> b.clBeneficiaries.visibility = View.GONE
        }

        // This listener is set for every client type, including when the section is hidden.
        b.beneficiariesView.setOnClickListener { viewModel.handleAction(InsuranceAction.BeneficiariesAction) }
    }

    private fun bindCalendar(b: BeneficiaryCalendarBinding, vo: OnOffState) {

        with(b) {
            monthActivity.text = getString(R.string.insurance_medical_08_17_01_01_079, vo.lastMonthName)
            integerAmount.text = vo.amountIntegerPart
            // The decimal part is prefixed with a comma, so integer "12" and decimal "50" display
            // as 12 and ",50".
            decimalAmount.text = ",${vo.amountDecimalPart}"
            currencyAmount.text = vo.amountCurrency
        }

        with(b.calendar) {

            topbarVisible = false
            // SELECTION_MODE_NONE keeps the user from changing which days are marked.
            // clearSelection below drops the marks left by a previous bind.
            selectionMode = MaterialCalendarView.SELECTION_MODE_NONE

            isDynamicHeightEnabled = true
            clearSelection()

            // The minimum and maximum dates bound the months the calendar can show, and they only
            // take effect once commit is called.
            val calendarState = state()
            calendarState.edit()
                .setMinimumDate(CalendarDayConverter.toCalendarDay(vo.calendarMinDate))
                .setMaximumDate(CalendarDayConverter.toCalendarDay(vo.calendarMaxDate))
                .commit()

            currentDate = CalendarDayConverter.toCalendarDay(vo.calendarCurrentDate)

            // Select the active days of the last month
            vo.daysLastMonth.forEach {
                // Each entry is a day number placed in the month of calendarCurrentDate. For
                // example, 5 with a current date in March selects 5 March.
                setDateSelected(CalendarDayConverter.withDayOfMonth(it, vo.calendarCurrentDate), true)
            }

            addDecorator(object : DayViewDecorator {
                override fun decorate(h: DayViewFacade?) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.first_last_item_selected_background)?.let {
                        h?.setBackgroundDrawable(it)
                    }
                }

                override fun shouldDecorate(day: CalendarDay): Boolean {
                    // The decorator reads the calendar's selected dates, so only the days selected
                    // above get the highlighted background.
                    return this@with.selectedDates.contains(day)
                }

            })

        }

    }

    private fun bindVo(vo: OnOffState) {
        bindCardState(b, vo)
        bindCalendar(b, vo)
        bindBeneficiaries(b, vo)
        b.button.setOnClickListener { viewModel.buildBeneficiaryItems() }
    }

    private fun observeViewModel() {
        initViewModel()
        viewModel.detailScreen.observe(viewLifecycleOwner) { uiState ->
            toggleShimmer(b, uiState.hasTitle)
            b.nestedScrollView.visibility = visibleOrGone(uiState.hasData)
            b.collapsingToolbar.title = uiState.title
            // Only a Data state rebinds the sections. Other states change only the shimmer, the
            // content visibility and the title set above.
            when(uiState) {
                is InsuranceOnOffDetailViewModel.DetailState.Data -> bindVo(uiState.data)
                else -> {}
            }
        }

        // contentIfNotHandled applies each card update once, so a recreated view does not apply
        // the same event again.
        viewModel.insuranceVO
            .observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { vo ->
                    bindCardState(b, vo)
                }
            }

        viewModel.insuranceDetail
            .observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { vo ->
                    bindBeneficiaries(b, vo)
                }
            }
    }

    private fun setupToolbar() {
        b.toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    }

    private fun setupScroll() {
        // Only the Y offset is kept, because onResume only needs to know whether the content is
        // scrolled to the top.
        b.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ -> scrollPosition = scrollY }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupScroll()
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        b = BeneficiaryCalendarBinding.inflate(inflater, container, false)
        return b.root
    }

    private fun toggleShimmer(b: BeneficiaryCalendarBinding, hasShimmer: Boolean) {
        with(b.shimmerLayout) {
            visibility = visibleOrGone(hasShimmer)
            // The shimmer animation runs only while its layout is visible.
            if (hasShimmer) startShimmer() else stopShimmer()
        }
    }


    override fun onResume() {
        super.onResume()
        // The view model's beneficiaries are cleared each time this screen resumes.
        viewModel.clearBeneficiaries()
        // The app bar expands only when the content was at the top, which keeps the collapsing
        // toolbar in line with the saved scroll position.
        b.appBar.setExpanded(scrollPosition == 0)
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen starts, it reports the OnOff page type to the shared view model.
        viewModel.navigateOnOffInsurance(InsurancePages.OnOffInsuranceType.OnOff)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
