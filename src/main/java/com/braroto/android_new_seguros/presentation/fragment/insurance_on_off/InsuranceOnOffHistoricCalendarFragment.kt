/*
 * Shows the consumption history as a list of YearCalendar entries in a RecyclerView, using the
 * same activity-shared view model as the on/off detail screen. observeMonths listens to
 * beneficiariesData, and each emission rebuilds the list through setupMonths. The toolbar's back
 * arrow returns to the previous screen, and onStart reports the Consumption page type.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar2.YearCalendar
import app.insurance3.InsurancePages
import app.ui.adapter.InsuranceSummaryAdapter
import app.ui.base.BaseFragment2
import app.action.BaseViewModel.UiEvent
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.binding2.RecyclerToolbarBinding

class InsuranceOnOffHistoricCalendarFragment :
    BaseFragment2<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, UiEvent>() {

    override val screenName: String get() = "OnOffConsumos"

    /**
     * The view model is resolved lazily and without synchronization, so it must only be read from
     * the main thread.
     */
    override val viewModel: InsuranceOnOffDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(InsuranceOnOffDetailViewModel::class)
    }

    private lateinit var b: RecyclerToolbarBinding

    private fun observeMonths() {
        // Observed with the view lifecycle. The list is built from the event content whether
        // or not it was handled, so a recreated view is filled again.
        viewModel.beneficiariesData.observe(viewLifecycleOwner) { event ->
            event.peekContent().let { vo ->
                setupMonths(vo)
            }
        }
    }

    private fun setupToolbar() {
        b.toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    }

    /**
     * Each call creates a new adapter and layout manager, which replaces the previously shown list
     * entirely instead of updating it.
     */
    private fun setupMonths(listMonth: List<YearCalendar>) {
        with(b.recyclerView) {
            adapter = InsuranceSummaryAdapter(listMonth)
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeMonths()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): CoordinatorLayout {
        // The binding must exist before onViewCreated, because the toolbar and the observer both
        // use it.
        b = RecyclerToolbarBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen starts, it reports the Consumption page type to the shared view
        // model.
        viewModel.navigateOnOffInsurance(InsurancePages.OnOffInsuranceType.Consumption)
    }
}
