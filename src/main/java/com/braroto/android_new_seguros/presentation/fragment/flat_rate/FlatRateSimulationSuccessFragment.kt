/*
 * Shows the closing screen of a completed flat-rate operation. Each time the fragment starts, it
 * records the completion page in analytics. The single action button's tap is forwarded to the
 * view model's onSuccessClicked. The FlatRateDetailViewModel is obtained through sharedViewModel,
 * the same way the confirmation fragment obtains it.
 */
package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.tracking.AnalyticsMetric
import base.BaseFragment
import databinding.FragmentFlateRateSimulationSuccessBinding
import app.insurance4.FlatRateDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.insurance3.InsurancePages
import app.action.BaseViewModel

class FlatRateSimulationSuccessFragment :
    BaseFragment<FlatRateDetailViewModel, FlatRateDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    override val viewModel: FlatRateDetailViewModel by sharedViewModel()

    private lateinit var binding: FragmentFlateRateSimulationSuccessBinding

    /**
     * The return type is narrowed to ConstraintLayout, which matches the type of the binding's
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentFlateRateSimulationSuccessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the metric is sent again whenever the screen returns to the
        // foreground.
        val metric = InsurancePages.tarifaPlanaOperacionCompletada()
        viewModel.trackScreen(metric.screenName, metric.screenSection, AnalyticsMetric.Category.BUSINESS)
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            viewModel.onSuccessClicked()
        }
    }
}
