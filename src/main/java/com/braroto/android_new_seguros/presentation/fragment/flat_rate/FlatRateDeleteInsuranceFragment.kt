/*
 * Confirms removal of one insurance from a flat rate. The view model is built from two identifiers
 * read from the fragment arguments, and the action button starts the removal. When the view model
 * answers with a GoBack event, the fragment shows that event's message as a long toast and leaves
 * the screen.
 */
package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseFragment2
import ui.binding2.ButtonRowBinding2
import app.insurance4.RemoveInsuranceViewModel
import app.flatrate.LabelRes
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.insurance3.InsurancePages
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel

class FlatRateDeleteInsuranceFragment :
    BaseFragment2<RemoveInsuranceViewModel, RemoveInsuranceViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    override val screenName: String
        get() = "SegurosTarifaPBorrarSeguro"

    private lateinit var binding: ButtonRowBinding2

    /**
     * Built lazily on first access. Either argument is null when the key is missing from the
     * arguments bundle.
     */
    override val viewModel: RemoveInsuranceViewModel by viewModel {
        parametersOf(
            arguments?.getString("KEY_NUC_FLAT_RATE"),
            arguments?.getString("KEY_NUC_INSURANCE")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = ButtonRowBinding2.inflate(inflater, container, false)
        return binding.rootLayout
    }

    private fun observeViewModel() {
        observeBaseEvents()

        viewModel.contentEvents.observe(viewLifecycleOwner) {
            // Only GoBack is acted on; an already handled event yields null and falls through the
            // when with no effect.
            when (val viewEvent = it.getContentIfNotHandled()) {
                is RemoveInsuranceViewModel.ViewEvent.GoBack -> {
                    showToast(viewEvent.message)
                    // lifecycleActivity is null once detached, in which case navigation is
                    // skipped.
                    lifecycleActivity?.onBackPressed()
                }
            }
        }
    }

    private fun setupToolbar() = with(binding.innerBinding.toolbar) {
        setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    }

    private fun setupDeleteButton() {
        binding.actionButton.setOnClickListener {
            viewModel.removeInsurance()
        }
    }

    private fun showToast(deleteMessageVO: LabelRes) {
        // LabelRes carries a string resource id, resolved here against the fragment's resources.
        Toast.makeText(context, getString(deleteMessageVO.labelRes), Toast.LENGTH_LONG).show()
    }

    override fun onStart() {
        super.onStart()
        // Recorded on every onStart, including a return from the background.
        InsurancePages.tarifaPlanaBajaSeguro().also { metric ->
            viewModel.registerScreenEvent(
                metric.name,
                metric.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeleteButton()
        setupToolbar()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
