/*
 * A dialog lets the user filter virtual cards by alias, card state and period, using the
 * VirtualCardListViewModel it shares with its host. onViewCreated builds the views, then attaches
 * the observers, then calls viewModel.initialize(), so anything initialize publishes reaches an
 * adapter and binding that already exist. Each observer unwraps its LiveData value with
 * getContent() and skips null. It then turns the view model's enums into period rows, radio items
 * or date selector values. User choices go back through setVirtualFilter, setPeriod,
 * setFromDate/setToDate and setCardAlias; the alias is sent only when the main button is pressed,
 * just before dismiss().
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseDialogFragment
import cards.StringResources
import cards.StyleResources
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import app.databinding8.SelreLioFilterBinding
import app.card.StateFilter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import movement.filter.FilterPeriod
import movement.filter.PeriodAdapter
import app.resources.DrawableIds
import uikit.StringIds
import selrelio.viewmodel.VirtualCardListViewModel
import app.card.vo.RequestState as AccountState
import app.card.vo.VirtualFilterType
import java.util.Date

class SelreLioFilterDialogFragment : BaseDialogFragment() {

    /**
     * Koin's sharedViewModel scopes the instance to the activity, so filter state set here is
     * visible to the screen that opened the dialog.
     */
    private val viewModel by sharedViewModel<VirtualCardListViewModel>()
    private lateinit var binding: SelreLioFilterBinding
    /**
     * Assigned in setupViews; the observers and the date picker callback use it, so setupViews
     * must run before observeViewModel.
     */
    private lateinit var filterPeriodAdapter: PeriodAdapter

    private fun List<StateFilter>.toFilterTypeVOs() = map { it.toFilterTypeVO() }

    /**
     * Builds a radio item with a localized label. Only Active gets true as the third argument. The
     * selected-filter observer reuses this mapping to find the option to mark.
     */
    private fun StateFilter.toFilterTypeVO() = when (this) {
        StateFilter.Active -> VirtualFilterType(getString(StringResources.selreLioActive), StateFilter.Active, true)
        StateFilter.Expired -> VirtualFilterType(getString(StringResources.selreLioExpired), StateFilter.Expired, false)
        StateFilter.Canceled -> VirtualFilterType(getString(StringResources.selreLioCanceled), StateFilter.Canceled, false)
        StateFilter.Realized -> VirtualFilterType(getString(StringResources.selreLioRealized), StateFilter.Realized, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.dialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelreLioFilterBinding.inflate(inflater, container, false).apply {
            // Ties data binding observation to the view's lifecycle rather than the fragment's, so
            // bindings stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the dialog comes back to the foreground, not only on
        // first display.
        viewModel.navigateToSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // The toolbar gets an empty title, and only when the layout contains a header.
        binding.headerBinding?.let { setupDialogToolbar(it.toolbar, "") }
        // Called last so that values it emits find the observers already attached.
        viewModel.initialize()
    }

    /**
     * Maps each request state to a period row with an icon, a label and a number. For example,
     * Loading becomes the row with value 6. The when is an expression, so a new state constant
     * must get a branch here.
     */
    private fun List<AccountState>.toAccountItems(): List<FilterPeriod> {
        return map {
            when (it) {
                AccountState.Idle -> FilterPeriod(
                    DrawableIds.periodIcon1,
                    StringIds.periodLabel1,
                    1
                )
                AccountState.Success -> FilterPeriod(
                    DrawableIds.periodIcon2,
                    StringIds.periodLabel2,
                    2
                )
                AccountState.Loading -> FilterPeriod(
                    DrawableIds.periodIcon6,
                    StringIds.periodLabel6,
                    6
                )
                AccountState.Failure -> FilterPeriod(
                    DrawableIds.periodIcon12,
                    StringIds.periodLabel12,
                    12
                )
            }
        }
    }

    private fun showDateRangePicker(
        fromTimeInMillis: Long,
        toTimeInMillis: Long
    ) {
        // Solo se permiten fechas hasta hoy y el calendario se abre en la fecha actual.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .setOpenAt(Date().time)
        val datePickerDialog =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(getString(StringResources.dateRangeTitle))
                .setTheme(StyleResources.datePickerTheme)
                .setSelection(Pair(fromTimeInMillis, toTimeInMillis))
                .setCalendarConstraints(constraintsBuilderRange.build())
                .build()
        // The listener is added after show(), which still catches the confirm click because that
        // can only happen later.
        datePickerDialog.show(parentFragmentManager, "dateRangePicker")
        datePickerDialog.addOnPositiveButtonClickListener { range ->
            filterPeriodAdapter.clearSelection()
            // Each bound is applied only if present, and the displayed date and the view model are
            // updated together.
            range.first?.let {
                binding.datesSelector.selectedStartDate = it
                viewModel.setFromDate(it)
            }
            range.second?.let {
                binding.datesSelector.selectedEndDate = it
                viewModel.setToDate(it)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.typeOptions.observe(viewLifecycleOwner) {
            // A null event or empty content leaves the list as it was.
            val options = it?.getContent() ?: return@observe
            filterPeriodAdapter.setPeriods(options.toAccountItems())
        }

        viewModel.statusOptions.observe(viewLifecycleOwner) {
            val options = it?.getContent() ?: return@observe
            binding.filterGroup.radioButtonList = options.toFilterTypeVOs()
        }

        viewModel.periodRangeState.observe(viewLifecycleOwner) {
            val input = it?.getContent() ?: return@observe
            setupDateSelectors(input.first, input.second)
        }

        viewModel.selectedFilter.observe(viewLifecycleOwner) {
            val input = it?.getContent() ?: return@observe
            binding.searchInput.setText(input.cardAlias ?: "")
            // -1 means no row is selected, the same value the adapter starts with.
            filterPeriodAdapter.selectedValue = input.periodData ?: -1
            // A null state gives setSelected(null).
            val selectedFilter = input.stateFilter?.toFilterTypeVO()
            binding.filterGroup.setSelected(selectedFilter)
        }
    }

    private fun setupViews() {
        binding.filterGroup.onClick = {
            viewModel.setVirtualFilter(it)
        }
        // Starts with an empty list until typeOptions emits; taps go to setPeriod.
        filterPeriodAdapter = PeriodAdapter(
            listOf(),
            {
                viewModel.setPeriod(it)
            },
            -1
        )
        binding.list.adapter = filterPeriodAdapter
        binding.list.layoutManager = LinearLayoutManager(activity)

        // The typed alias is read only here, so closing the dialog another way does not apply it.
        binding.mainButton.onClickButton = {
            viewModel.setCardAlias(binding.searchInput.text.toString())
            dismiss()
        }
    }

    /**
     * Both selectors open the picker preset with the range from this emission; a later
     * periodRangeState emission replaces these listeners.
     */
    private fun setupDateSelectors(fromTimeInMillis: Long, toTimeInMillis: Long) {
        binding.datesSelector.startSelectorDate?.setOnClickListener {
            showDateRangePicker(fromTimeInMillis, toTimeInMillis)
        }
        binding.datesSelector.endSelectorDate?.setOnClickListener {
            showDateRangePicker(
                fromTimeInMillis,
                toTimeInMillis
            )
        }
        // Se establecen las fechas seleccionadas en el calendario.
        binding.datesSelector.selectedStartDate = fromTimeInMillis
        binding.datesSelector.selectedEndDate = toTimeInMillis
    }
}
