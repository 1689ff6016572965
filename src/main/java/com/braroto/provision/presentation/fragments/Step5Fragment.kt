/*
 * Final provisioning screen: inflates the buttons layout bound to the shared ProvisionViewModel,
 * records a screen event on every start, and replaces system back navigation with a call to
 * viewModel.onBackPressed while its view exists.
 */
package com.braroto.provision.presentation.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.databinding.RegisterButtonsBinding
import app.resources6.ProvisionViewIds
import app.ui.base.BaseFragment2
import provision2.ProvisionViewModel
import provisioning.ui.ProvisioningScreenMapper
import koin.viewmodel.getViewModel

class Step5Fragment :
        BaseFragment2<ProvisionViewModel, ProvisionViewModel.ProvisionViewState, BaseViewModel.UiEvent>() {
    /**
     * Used both for the back-press debug log and as the value returned by getLogTag.
     */
    private val TAG = "ProvisionFIN"

    // Resolves the ProvisionViewModel for this fragment on first access
    override val viewModel: ProvisionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel(ProvisionViewModel::class, null, null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding: RegisterButtonsBinding =
                DataBindingUtil.inflate(inflater,  ProvisionViewIds.step5Layout, container, false)
        binding.viewModel = viewModel
        // Being enabled from the start, this callback takes the back press instead of the default
        // navigation, so leaving this screen is decided by the view model.
        val callback: OnBackPressedCallback =
                object : OnBackPressedCallback(true /* enabled by default */) {
                    override fun handleOnBackPressed() {
                        // Handle the back button event
                        Log.d(TAG, "Fragment Step5Fragment back pressed invoked")
                        viewModel.onBackPressed()
                    }
                }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view adds a fresh one without stacking duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, including returns from the background; skipped when the mapper
        // returns null.
        ProvisioningScreenMapper.INSTANCE.toProvisioningScreen("provisionamiento_completado")?.let {
            viewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
