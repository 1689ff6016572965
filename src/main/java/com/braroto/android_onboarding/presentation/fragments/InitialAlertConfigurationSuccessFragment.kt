/*
 * Final wizard screen. Once its view exists, it tells the shared AlertSetupViewModel to disable
 * back navigation, and its single button calls finishFlow(true) on that model. It reads no
 * arguments; everything it acts on goes through the view model shared with the earlier setup
 * steps.
 */
package com.braroto.android_onboarding.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import alert.setup.AlertSetupViewModel
import base.BaseFragment
import databinding.FragmentInitialAlertConfigurationSuccessBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.action.BaseViewModel

class InitialAlertConfigurationSuccessFragment :
    BaseFragment<AlertSetupViewModel, AlertSetupViewModel.WizardEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentInitialAlertConfigurationSuccessBinding

    override val viewModel by sharedViewModel<AlertSetupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentInitialAlertConfigurationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // This runs on every view creation, so a recreated view disables back navigation again
        // before the user can leave this screen.
        viewModel.setBackNavigationEnabled(false)
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            viewModel.finishFlow(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
