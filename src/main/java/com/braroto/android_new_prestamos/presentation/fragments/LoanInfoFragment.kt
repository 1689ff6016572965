/*
 * Lists a loan's additional information. It reads a LoanDetail from its arguments under
 * "BUNDLE_LOAN" and asks its view model for showAdditionalInfo. When uiState becomes
 * DisplayAdditionalInfo, it shows each DetailItem in a RecyclerView through LoanInfoAdapter.
 * onStart registers the ADDITIONAL_INFO screen with analytics each time the fragment becomes
 * visible.
 */
package com.braroto.android_new_prestamos.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.LoanInfoAdapter
import analytics.tracking.AnalyticsMetric
import base.BaseFragment
import com.braroto.android_new_prestamos.databinding.FragmentLoanInfoBinding
import app.exit.LoanDetailViewModel
import app.accounts.summary.DetailItem
import app.accounts.summary.LoanState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.loan.LoanScreens
import app.action.BaseViewModel

class LoanInfoFragment : BaseFragment<LoanDetailViewModel, LoanDetailViewModel.Action, BaseViewModel.UiEvent>() {
    /**
     * Koin's viewModel() scopes this instance to the fragment, unlike the activity-shared instance
     * that LoanDetailFragment uses.
     */
    override val viewModel: LoanDetailViewModel by viewModel()

    private lateinit var binding: FragmentLoanInfoBinding
    override var screenName = "PrestamosInfoAdicional"

    private fun observeViewState() = with(viewModel) {
        // The observer follows the view's lifecycle, so updates stop before the binding's views
        // are gone.
        uiState.observe(this@LoanInfoFragment.viewLifecycleOwner, Observer {
            when (val uiState = it) {
                is LoanDetailViewModel.UiState.DisplayAdditionalInfo ->
                    updateInfoList(uiState.info)
                else -> Unit
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()

        // The safe cast yields null when the argument is missing or has another type.
        viewModel.showAdditionalInfo(arguments?.getSerializable("BUNDLE_LOAN") as? LoanState.LoanDetail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored during inflation, before any state can reach updateInfoList.
        return FragmentLoanInfoBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()

        // No event is registered when screenFor returns null.
        LoanScreens.screenFor(LoanScreens.Screen.ADDITIONAL_INFO)?.also {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    private fun updateInfoList(
        info: List<DetailItem>
    ) {
        // Each update installs a new layout manager and adapter, which replaces the previous list
        // entirely instead of changing it in place.
        binding.secondaryRecyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = LoanInfoAdapter(info)
        }
    }
}
