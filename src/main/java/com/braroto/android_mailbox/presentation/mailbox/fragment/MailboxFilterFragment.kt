/*
 * Screen where the user builds a mailbox filter from search text, a preset period, a custom date
 * range and an optional amount range. Each user change goes straight into the activity-shared
 * MailboxViewModel through its setters. The widgets are redrawn from that view model's LiveData
 * streams. The view model also applies the filter and emits a ClearFilters event that closes the
 * screen. Listeners and the period adapter are built before the observers are attached, so any
 * emitted filter finds every widget ready.
 */
package com.braroto.android_mailbox.presentation.mailbox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import databinding.FragmentMailboxFilterBinding
import ui.errordialog.Event
import mailbox.R
import app.mailbox.model.MailboxFilter
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import movement.filter.FilterPeriod
import movement.filter.PeriodAdapter
import app.ui.base.BaseFragment2
import util.onTextChanged2
import app.period.MailboxViewModel
import java.util.Date

class MailboxFilterFragment: BaseFragment2<MailboxViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
        /**
         * getSharedViewModel is Koin's activity-scoped lookup, so this screen and the other
         * mailbox screens of the same activity work on one filter state. NONE skips locking
         * because the property is read only on the main thread.
         */
        override val viewModel: MailboxViewModel by lazy(LazyThreadSafetyMode.NONE) {
            getSharedViewModel()
        }
        /**
         * Set in onCreateView and read by every listener and observer below, so none of them may
         * run before the view exists.
         */
        private lateinit var binding: FragmentMailboxFilterBinding

        override val screenName  = "BuzonBusqueda"

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): ConstraintLayout? {
            // Inflated without a parent. The returned ConstraintLayout is attached by the fragment
            // machinery.
            val root = FragmentMailboxFilterBinding.inflate(inflater)
            binding = root
            return root.root
        }

        /**
         * Opens a Material range picker prefilled with the given epoch-millisecond bounds.
         * DateValidatorPointBackward.now() blocks any date after today.
         */
        private fun showDateRangePicker(startDate: Long, endDate: Long) {
            val constraintsBuilderRange =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())

            // The calendar opens on the month holding the current time, whatever range is
            // preselected.
            val openAt = Date()
            openAt.time = Date().time
            constraintsBuilderRange.setOpenAt(openAt.time)

            val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(getString(R.string.mailbox_filter_date_range_title))
                .setTheme(R.style.MailboxDatePickerTheme)
                .setSelection(Pair(startDate, endDate))
                .setCalendarConstraints(constraintsBuilderRange.build())
                .build()

            dateRangePicker.show(parentFragmentManager, "dateRangePicker")
            dateRangePicker.addOnPositiveButtonClickListener(object:
                MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
                override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
                    // A custom range replaces any preset period, so the preset highlight is
                    // dropped first.
                    filterPeriodAdapter.clearSelection()
                    // The androidx Pair may carry a null on either end, so each end is handled
                    // alone. When both are set, setDateRange runs twice: first with the new start
                    // and the old end, then with both new values. The selector clicks therefore
                    // end up bound to the new range.
                    selection.first?.let { onStartDateSelected ->
                        binding.calendarView.selectedStartDate = onStartDateSelected
                        viewModel.setFromDate(onStartDateSelected)
                        setDateRange(
                            binding.calendarView.selectedStartDate,
                            binding.calendarView.selectedEndDate
                        )
                    }
                    selection.second?.let { onEndDateSelected ->
                        binding.calendarView.selectedEndDate = onEndDateSelected
                        viewModel.setToDate(onEndDateSelected)
                        setDateRange(
                            binding.calendarView.selectedStartDate,
                            binding.calendarView.selectedEndDate
                        )
                    }
                }
            })
        }

        /**
         * Turning the switch off resets the view model's amount range through the no-argument
         * overload and hides the pickers. Turning it on only shows them; nothing is sent until a
         * picker moves.
         */
        private fun setupAmountPickers(){
            binding.switchAmounts.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(switch: CompoundButton?, isChecked: Boolean) {
                    if (!isChecked) {
                        viewModel.setAmountRange()
                    }
                    binding.llSwitchAmounts.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            })

            binding.pickerMinAmount.apply {
                // 101 labels, 0 to 1000 in steps of 10, one for each index 0..100. Index i
                // therefore shows i*10, for example index 25 shows "250".
                displayedValues = (0..1000 step 10).map { it.toString() }.toTypedArray()
                maxValue = 100
                minValue = 0
                value = 0

                setOnValueChangedListener(object: NumberPicker.OnValueChangeListener{
                    override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
                        binding.apply {
                            // The view model gets picker indices, not the shown amounts. For
                            // example, min index 5 ("50") with max index 20 ("200") sends (5, 20).
                            // An equal pair is accepted. A min above the max sends nothing and
                            // disables the main button until the order is restored.
                            if(newValue <= pickerMaxAmount.value) {
                                viewModel.setAmountRange(
                                    newValue,
                                    pickerMaxAmount.value
                                )
                                mainButton.setMainButtonIsEnable(true)
                            } else {
                                mainButton.setMainButtonIsEnable(false)
                            }
                        }
                    }
                })
            }

            binding.pickerMaxAmount.apply {
                displayedValues = (0..1000 step 10).map { it.toString() }.toTypedArray()
                maxValue = 100
                minValue = 0
                value = 0
                setOnValueChangedListener(object: NumberPicker.OnValueChangeListener{
                    override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
                        binding.apply {
                            // Mirror of the min picker's check, run from the max side, so
                            // whichever picker moves, the pair is only sent while min <= max.
                            if(newValue >= pickerMinAmount.value) {
                                viewModel.setAmountRange(
                                    pickerMinAmount.value,
                                    newValue
                                )
                                mainButton.setMainButtonIsEnable(true)
                            } else {
                                mainButton.setMainButtonIsEnable(false)
                            }
                        }
                    }
                })
            }
        }

        private fun setupButtons() {
            binding.confirmButton.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    // The confirm button passes true. The main button at 154 relies on
                    // applyFilter's default argument.
                    viewModel.applyFilter(true)
                }
            })
            binding.mainButton.setOnClickButton {
                viewModel.applyFilter()
            }
        }

        /**
         * Created in setupPeriodList. It is used by the date picker callback and by the filter
         * observer, which is why setupViews must run before observeViewModel.
         */
        private lateinit var filterPeriodAdapter: PeriodAdapter
        private fun setupPeriodList() {
            binding.rvPeriods.apply {
                // Starts with no items. Tapping a row passes its FilterPeriod to setPeriod.
                filterPeriodAdapter = PeriodAdapter(emptyList(),
                    { viewModel.setPeriod(it) }
                )
                adapter = filterPeriodAdapter
                layoutManager = LinearLayoutManager(activity)
                // Three presets with the values 7, 14 and 1, all sharing one image. These values
                // are what setSelectedValue is matched against when a filter is restored.
                filterPeriodAdapter.setPeriods(
                    listOf(
                        FilterPeriod(R.drawable.period_image_7d_day, R.string.mailbox_period_7, 7),
                        FilterPeriod(R.drawable.period_image_7d_day, R.string.mailbox_period_14, 14),
                        FilterPeriod(R.drawable.period_image_7d_day, R.string.mailbox_period_1, 1)
                    ))
            }
        }

        /**
         * Rebinds both selector clicks so that they capture this exact start and end, which makes
         * the picker reopen prefilled with the range last shown. The selectors are nullable; a
         * missing one simply gets no click handler.
         */
        private fun setDateRange(startDate: Long, endDate: Long) {
            binding.calendarView.apply {
                startSelectorDate?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        showDateRangePicker(startDate, endDate)
                    }
                })
                endSelectorDate?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        showDateRangePicker(startDate, endDate)
                    }
                })

                selectedStartDate = startDate
                selectedEndDate = endDate
            }
        }

        private fun setupSearchBox() {
            viewModel.apply {
                // Every text edit is forwarded to onFilterTextChanged.
                binding.etSearchBox.onTextChanged2(this::onFilterTextChanged)
            }
        }

        private fun observeViewModel() {
            viewModel.apply {
              filterAppliedLiveData.observe(viewLifecycleOwner, object: Observer<Boolean>{
                  override fun onChanged(isFilterApplied: Boolean) {
                      binding.mainButton.setMainButtonIsEnable(isFilterApplied!!)
                  }
              })

              // Fires when the view model emits a range, for example after a preset period is
              // chosen. It moves the calendar display and its selector clicks to that range; an
              // event with null content is ignored.
              periodRangeLiveData.observe(viewLifecycleOwner, object: Observer<Event<kotlin.Pair<Long, Long>>>{
                  override fun onChanged(periodRangeEvent: Event<kotlin.Pair<Long, Long>>) {
                      periodRangeEvent?.let { dateRangePair ->
                          dateRangePair.content?.let { dateRange ->
                              setDateRange(dateRange.first, dateRange.second)
                          }
                      }
                  }
                })

              // Restores every widget from a filter the view model emits. A filter with no period
              // passes -1 as the selected value.
              filterLiveData.observe(viewLifecycleOwner, object: Observer<Event<MailboxFilter>>{
                  override fun onChanged(filterEvent: Event<MailboxFilter>) {
                      filterEvent?.let { event ->
                          event.content?.let { filter ->
                              binding.etSearchBox.setText(filter.searchText)
                              filterPeriodAdapter.setSelectedValue(filter.period?.value ?: -1)
                              // Unchecking the switch fires its change listener only if it was
                              // checked before, which then also resets the view model's amount
                              // range.
                              if (filter.minAmount == null && filter.maxAmount == null) {
                                  binding.switchAmounts.isChecked = false
                                  binding.llSwitchAmounts.visibility = View.GONE
                                  binding.pickerMinAmount.value = 0
                                  binding.pickerMaxAmount.value = 0
                              } else {
                                  binding.switchAmounts.isChecked = true
                                  binding.llSwitchAmounts.visibility = View.VISIBLE
                                  // Stored amounts are divided by 1000 to get a picker index,
                                  // truncating any remainder. For example 50000 becomes index 50,
                                  // shown as "500". Setting NumberPicker.value from code does not
                                  // call the value-change listeners above, so this restore sends
                                  // nothing back to the view model.
                                  binding.pickerMinAmount.value = filter.minAmount?.value?.toInt()?.div(1000) ?: 0
                                  binding.pickerMaxAmount.value = filter.maxAmount?.value?.toInt()?.div(1000) ?: 0
                              }
                          }
                      }
                  }
                })

                // Only a ClearFilters event acts here, closing this screen by navigating up; other
                // events are ignored.
                contentEvents.observe(viewLifecycleOwner, object: Observer<Event<out BaseViewModel.UiError>>{
                    override fun onChanged(contentEvent: Event<out BaseViewModel.UiError>) {
                        contentEvent.content?.let {
                            if (it is MailboxViewModel.UiEvent.ClearFilters) {
                                findNavController().navigateUp()
                            }
                        }
                    }
                })
            }
        }

        private fun setupViews() {
            setupPeriodList()
            setupButtons()
            setupSearchBox()
            setupAmountPickers()
        }

        /**
         * Views and listeners first, observers second, and resetFilterState last, so any emission
         * caused by the reset reaches fully built widgets.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            setupViews()
            observeViewModel()
            viewModel.resetFilterState()
        }
    }
