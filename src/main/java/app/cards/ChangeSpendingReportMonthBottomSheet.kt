/*
 * Lets the user pick a month and year from a DatePicker whose day spinner is hidden, and returns
 * the choice as a Pair of zero-based month and year. newInstance puts the title, an optional
 * minimum, the maximum and the starting month into the arguments, but sets the callback directly
 * on the instance. onViewCreated then calls readArguments and setupViews, in that order. The
 * confirm button is enabled only while the picked month differs from the starting one.
 */
package app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding8.DatePickerBinding as BottomsheetSpendingReportMonthBinding
import app.ui.base.BaseBottomSheetFragment
import java.util.Calendar

class ChangeSpendingReportMonthBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: BottomsheetSpendingReportMonthBinding
    private var title: String? = null
    private var minDate: Long? = null
    private var maxDate: Long? = null
    /**
     * Stored as (month, year) with a zero-based month, the same form as Calendar.MONTH and
     * DatePicker.
     */
    private lateinit var currentDate: Pair<Int, Int>
    /**
     * Set only when the selection differs from currentDate, and the confirm button is enabled only
     * then, so a click never reads this before it is set.
     */
    private lateinit var newDate: Pair<Int, Int>
    private lateinit var newDateSelected: (Pair<Int, Int>) -> Unit

    /**
     * Read only in applyMinDate, to check the month at the time the sheet was created.
     */
    private val calendar: Calendar = Calendar.getInstance()

    companion object Factory {

        // Default arguments are evaluated at each call, so maxDate defaults to now and currentDate
        // to the current month and year.
        fun newInstance(
            title: String,
            minDate: Long? = null,
            maxDate: Long = Calendar.getInstance().timeInMillis,
            currentDate: Pair<Int, Int> = Pair(
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.YEAR)
            ),
            newDateSelected: (Pair<Int, Int>) -> Unit
        ): ChangeSpendingReportMonthBottomSheet {
            val fragment = ChangeSpendingReportMonthBottomSheet()
            val bundle = Bundle()
            bundle.putString("ChangeSpendingReportMonthBottomSheet.title", title)
            // The key is written only for a non-null value; readArguments uses containsKey to
            // restore null.
            if(minDate != null){
                bundle.putLong("ChangeSpendingReportMonthBottomSheet.minDate", minDate)
            }
            bundle.putLong("ChangeSpendingReportMonthBottomSheet.maxDate", maxDate)
            bundle.putSerializable("ChangeSpendingReportMonthBottomSheet.currentDate", currentDate)
            fragment.arguments = bundle
            fragment.setOnDateSelected(newDateSelected)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetSpendingReportMonthBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has no callback, so it closes itself and the month
        // is picked again from its page.
        if (!::newDateSelected.isInitialized) {
            dismiss()
            return
        }

        // readArguments must come first because setupViews reads title, the dates and currentDate.
        readArguments()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readArguments(){
        arguments?.let {
            title = it.getString("ChangeSpendingReportMonthBottomSheet.title")
            // The minimum date is optional; without it the default range is applied
            minDate = if (it.containsKey("ChangeSpendingReportMonthBottomSheet.minDate")) {
                it.getLong("ChangeSpendingReportMonthBottomSheet.minDate")
            } else {
                null
            }
            // newInstance always writes this key, so the value round-trips.
            maxDate = it.getLong("ChangeSpendingReportMonthBottomSheet.maxDate")
            currentDate = it.getSerializable("ChangeSpendingReportMonthBottomSheet.currentDate") as Pair<Int, Int>
        }
    }

    private fun setupViews(){
        binding.tvTitle.text = title
        // Starts disabled so the button cannot fire before newDate is set.
        binding.btnChangeMonth.isEnabled = false
        binding.icon.setOnClickListener {
            dismiss()
        }
        minDate?.let {
            binding.datePicker.minDate = it
        } ?: kotlin.run {
            applyMinDate(binding)
        }
        maxDate?.let {
            binding.datePicker.maxDate = it
        }
        // The day is fixed at 1, and the listener runs on every spinner change to re-evaluate the
        // button.
        binding.datePicker.init(currentDate.second, currentDate.first, 1) { _, year, monthOfYear, _ ->
           updateMonthButton(binding, monthOfYear, year)
        }
        // Only month and year are selectable, so the day spinner is hidden
        val daySpinner: View? = binding.datePicker.findViewById(resources.getIdentifier("day", "id", "android"))
        daySpinner?.visibility = View.GONE
        binding.btnChangeMonth.setOnClickListener {
            newDateSelected(newDate)
            this.dismiss()
        }
    }

    private fun updateMonthButton(binding: BottomsheetSpendingReportMonthBinding, monthOfYear: Int, year: Int){
        // Picking the starting month again disables the button; newDate keeps its earlier value
        // but cannot be sent while the button is disabled.
        if (monthOfYear == currentDate.first && year == currentDate.second){
            binding.btnChangeMonth.isEnabled = false
        } else {
            newDate = Pair(monthOfYear, year)
            binding.btnChangeMonth.isEnabled = true
        }
    }

    private fun applyMinDate(binding: BottomsheetSpendingReportMonthBinding){
        // In month index 2 of year Y, this yields day 1 of month 3 in year Y-1, so exactly twelve
        // months, ending with the current one, are selectable. December takes the other branch,
        // which gives January of the same year and keeps today's day and time.
        if(calendar.get(Calendar.MONTH) < Calendar.DECEMBER ){
            binding.datePicker.minDate = Calendar.getInstance().apply {
                this.set(Calendar.DAY_OF_MONTH, 1)
                this.set(Calendar.YEAR, this.get(Calendar.YEAR)-1)
                this.set(Calendar.MONTH, this.get(Calendar.MONTH) + 1)
            }.timeInMillis
        } else {
            binding.datePicker.minDate =  Calendar.getInstance().apply {
                this.set(Calendar.MONTH, Calendar.JANUARY)
            }.timeInMillis
        }
    }

    /**
     * newInstance calls this before the view exists; without it, onViewCreated dismisses the
     * sheet.
     */
    fun setOnDateSelected(function: (Pair<Int, Int>) -> Unit) {
        newDateSelected = function
    }
}
