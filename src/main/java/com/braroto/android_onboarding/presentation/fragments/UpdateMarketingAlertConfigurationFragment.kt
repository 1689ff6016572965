/*
 * Lets the user switch marketing alerts on or off. The switch starts from the value held by the
 * shared AlertManagementViewModel. Each toggle writes the new value back to the view model and
 * swaps the subtitle text.
 */
package com.braroto.android_onboarding.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import alert.setup.AlertManagementViewModel
import base.BaseFragment
import databinding.FragmentUpdateMarketingAlertConfigurationBinding
import onboarding.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.action.BaseViewModel

class UpdateMarketingAlertConfigurationFragment :
    BaseFragment<AlertManagementViewModel, AlertManagementViewModel.AlertScreenState, BaseViewModel.Navigation>() {

    private lateinit var binding: FragmentUpdateMarketingAlertConfigurationBinding

    override val viewModel by sharedViewModel<AlertManagementViewModel>()

    override val screenName: String = "ConfiguracionAvisosPublicidad"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentUpdateMarketingAlertConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        // A null stored value counts as enabled, so the switch starts on when the view model has
        // no value.
        binding.swNewPromotions.isChecked = viewModel.getMarketingEnabled() ?: true
        // This listener is attached after the initial isChecked assignment. Loading the stored
        // value therefore neither calls setMarketingAlert nor sets the subtitle; only later
        // toggles do.
        binding.swNewPromotions.setOnCheckedChangeListener { _, isChecked ->
            binding.tvSubtitleNewPromotions.setText(getString(if (binding.swNewPromotions.isChecked) R.string.update_marketing_alert_subtitle_enabled else R.string.update_marketing_alert_subtitle_disabled))
            // Every toggle is pushed at once with no confirm step, so flipping the switch twice
            // makes two calls.
            viewModel.setMarketingAlert(isChecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
