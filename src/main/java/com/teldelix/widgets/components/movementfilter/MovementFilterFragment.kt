/*
 * Dialog screen for choosing a date window that filters movements: either a preset of all time, 1,
 * 2, 6 or 12 months, or a custom range taken from a date-range picker. onCreate reads the
 * arguments that seed the selected period and remembered range. onViewCreated draws the date
 * selectors before the period list, so a valid preset can replace the dates just shown. startDate,
 * endDate, selectedPeriod and filterDates are shared state changed by the picker, the presets and
 * the confirm button. Both a preset tap and the confirm button send a MovementFilterResult under
 * "ON_PERIOD_CHANGE" and close the screen.
 */
package com.teldelix.widgets.components.movementfilter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CalendarScreenBinding
import androidx.navigation.fragment.findNavController
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.Styles
import app.ui.base.BaseDialogFragment
import app.ui.colors.ButtonStyle
import app.util2.NavigationResultUtils
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import movement.filter.DateRange
import movement.filter.FilterPeriod
import movement.filter.PeriodAdapter
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class MovementFilterFragment : BaseDialogFragment() {

    lateinit var binding: CalendarScreenBinding
    private var startDate : Date? = null
    /**
     * Starts at the current moment, so a picker result that only has a start still gives
     * buildFilterDates a complete range ending now.
     */
    private var endDate : Date? = Calendar.getInstance().time
    private var periodAdapter: PeriodAdapter? = null
    /**
     * Months back from now; 0 means all dates, and -1 is set by the confirm button for a custom
     * range.
     */
    private var selectedPeriod: Int = 0
    /**
     * Range sent back to the caller; null means no date limit.
     */
    private var filterDates : DateRange? = null
    private var rememberedDates : DateRange? = null

    /**
     * A remembered range also fills startDate and endDate so the selectors show it; with null the
     * current start and end are kept.
     */
    fun restoreSelection(period: Int, rememberedMovementFilterDates : DateRange?){
        selectedPeriod = period
        rememberedDates = rememberedMovementFilterDates
        rememberedMovementFilterDates?.let {
            startDate = it.dateInit.toDate()
            endDate = it.dateEnd.toDate()
        }
    }

    private fun Long.toDate(): Date {
        return Date(this)
    }

    /**
     * Only replaces filterDates when both ends are present; otherwise the previous value stays.
     */
    private fun buildFilterDates() {
        startDate?.let { start ->
            endDate?.let { end ->
                filterDates = DateRange(start.time, end.time)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, Styles.fragmentStyle)
        // A missing or non-Int period becomes -1, which isValidPeriod rejects, so setupPeriodList
        // falls back to the remembered range.
        restoreSelection(
            (arguments?.get("SELECTED_PERIOD") as? Int) ?: -1,
            (arguments?.get("REMEMBER_MOVEMENT_FILTER_DATES") as? DateRange)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupDateSelectors must run first: setupPeriodList may then overwrite the displayed
        // dates through applyPeriod.
        setupDialogToolbar(binding.toolbarContainer.toolbar, getString(StringResources.title))
        setupDateSelectors()
        setupPeriodList()
    }

    /**
     * Calendar.add shifts the month and clamps the day, e.g. March 31 minus 1 month gives the last
     * day of February, same time of day.
     */
    private fun getMonthsAgoMillis(months: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -months)
        return calendar.timeInMillis
    }

    private fun getNowMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Same month, day and time, ten years earlier; lower bound for the picker.
     */
    private fun getMinDateMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 10)
        return calendar.timeInMillis
    }

    /**
     * The third value is the month count, matching the cases in applyPeriod and isValidPeriod.
     */
    private fun buildPeriodOptions() = arrayListOf(
        FilterPeriod(DrawableIds.icPeriodMonth, StringResources.periodAll, 0),
        FilterPeriod(DrawableIds.icPeriodMonth, StringResources.periodLastMonth, 1),
        FilterPeriod(DrawableIds.icPeriodTwoMonths, StringResources.periodLast2Months, 2),
        FilterPeriod(DrawableIds.icPeriodSixMonths, StringResources.periodLast6Months, 6),
        FilterPeriod(DrawableIds.icPeriodYear, StringResources.periodLastYear, 12)
    )

    private fun showDateRangePicker() {
        // Bounds are inclusive and end at the current moment, so days after today can't be chosen.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(RangeValidator(getMinDateMillis(), Date().time))

        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(StringResources.dateRangeTitle))
            .setTheme(Styles.datePickerTheme)
            .setSelection(Pair(startDate?.time, endDate?.time))
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        builder.show(parentFragmentManager, "dateRangePicker")
        // Each side is handled on its own; filterDates is rebuilt after each, but only takes
        // effect once both dates exist.
        builder.addOnPositiveButtonClickListener { selection ->
            selection.first?.let {
                startDate = Date(it)
                binding.calendar.selectedStartDate = it
                buildFilterDates()
            }

            selection.second?.let {
                endDate = Date(it)
                binding.calendar.selectedEndDate = it
                buildFilterDates()
            }
        }
    }

    private fun showSelectedDates(dateFrom: Date, dateTo: Date) {
        binding.calendar.selectedStartDate = dateFrom.time
        binding.calendar.selectedEndDate = dateTo.time
    }

    /**
     * null means there was no valid preset: the remembered range, possibly null, becomes the
     * filter and is shown if present. Periods outside the cases below leave filterDates untouched.
     */
    private fun applyPeriod(period: Int?) {
        if (period == null) {
            filterDates = rememberedDates
            rememberedDates?.let {
                showSelectedDates(
                    dateFrom = it.dateInit.toDate(),
                    dateTo = it.dateEnd.toDate()
                )
            }
            return
        }

        when (period) {
            0 -> {
                filterDates = null
            }
            1, 2, 6, 12 -> {
                // For period 6, the range runs from six months before the current moment up to the
                // current moment.
                val now = getNowMillis()
                val previousDate = getMonthsAgoMillis(period)
                filterDates = DateRange(previousDate, now)
                showSelectedDates(
                    dateFrom = previousDate.toDate(),
                    dateTo = now.toDate()
                )
            }
        }
    }

    private fun setupDateSelectors() {
        // With no date yet, both selectors show the current moment.
        binding.calendar.selectedStartDate = startDate?.time ?: Date().time
        binding.calendar.selectedEndDate = endDate?.time ?: Date().time
        binding.calendar.startSelectorDate?.setOnClickListener {
            showDateRangePicker()
        }

        binding.calendar.endSelectorDate?.setOnClickListener {
            showDateRangePicker()
        }

        // Only the FilledStyle button confirms; other styles do nothing here.
        binding.button.onItemSelected = {
            if (it is ButtonStyle.FilledStyle) {
                // Two known dates override any preset with a custom range marked -1. Because
                // setupPeriodList clears startDate for a valid preset, this happens after the
                // picker was used or when a remembered range was restored without a valid preset.
                if (startDate != null && endDate != null) {
                    selectedPeriod = -1
                    filterDates = DateRange(startDate!!.time, endDate!!.time)
                }
                // With no range and period all or custom, the dates are cleared so no stale values
                // remain.
                if ((selectedPeriod == -1 || selectedPeriod == 0) && filterDates == null) {
                    startDate = null
                    endDate = null
                }
                (activity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
                    NavigationResultUtils.setNavigationResult(
                        /* activity = */ activity,
                        /* data = */ MovementFilterResult( filterDates, selectedPeriod ),
                        /* result = */ "ON_PERIOD_CHANGE",
                        /* navHostFragmentId = */ activity.navHostFragmentId
                    )
                }
                findNavController().navigateUp()
            }
        }
    }

    private fun setupPeriodList() {
        val periodList = buildPeriodOptions()

        // A valid preset drops the start date, so confirming without using the picker keeps the
        // preset. An invalid one resets the period to 0 and passes null so the remembered range is
        // restored.
        val validatedSelection = if (isValidPeriod(selectedPeriod)) {
            startDate = null
            selectedPeriod
        } else {
            selectedPeriod = 0
            null
        }

        applyPeriod(validatedSelection)

        // Tapping a preset sends its result and closes the screen at once, without the confirm
        // button.
        periodAdapter = PeriodAdapter(periodList, { selected ->
            applyPeriod(selected)
            (activity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
                NavigationResultUtils.setNavigationResult(
                        /* activity = */ activity,
                        /* data = */ MovementFilterResult( filterDates, selected ),
                        /* result = */ "ON_PERIOD_CHANGE",
                        /* navHostFragmentId = */ activity.navHostFragmentId
                    )
            }
            findNavController().navigateUp()
        }, selectedPeriod)

        binding.list.adapter = periodAdapter
        binding.list.layoutManager = LinearLayoutManager(activity)
    }

    private fun isValidPeriod(period: Int): Boolean {
        // Same month counts as buildPeriodOptions; -1 is not included.
        return period in listOf(0, 1, 2, 6, 12)
    }

    class RangeValidator(val start: Long, val end: Long) :
        CalendarConstraints.DateValidator {
        /**
         * Both ends inclusive.
         */
        override fun isValid(date: Long): Boolean {
            return (start <= date && end >= date)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written start then end; createFromParcel reads them back in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(start)
            parcel.writeLong(end)
        }

        companion object CREATOR : Parcelable.Creator<RangeValidator> {
            override fun createFromParcel(parcel: Parcel): RangeValidator {
                return RangeValidator(parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<RangeValidator?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Result returned to the caller: the chosen range, or null for no limit, and the period, with
     * -1 for a custom range.
     */
    data class MovementFilterResult(
        val filterDates: DateRange?,
        val period: Int
    ): Serializable
}
